/*
 * Defines the contract for an order list whose content depends on a Bundle passed to loadOrders.
 * KEY_TYPE is a key string, and ALL, ALBUM and SUPPORT are the int values declared with it. Orders
 * arrive as List<Object>, so the view must check each element's type itself.
 */
package com.dorvoto.qingdouke.architecture.module.me.orderlist;

import android.os.Bundle;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

import java.util.List;

public class OrderList {

    public static final String KEY_TYPE = "ORDER_LIST_KEY_TYPE";

    /**
     * The values are ALL 1, ALBUM 2 and SUPPORT 3, declared out of numeric order, so compare
     * against the constants, not their position.
     */
    public static final int ALL = 1;
    public static final int SUPPORT = 3;
    public static final int ALBUM = 2;

    public interface View extends IView{

        void showOrders(List<Object> orders);

        void showNoOrders();

        void showLoadOrdersError(String errMsg);
    }

    public abstract static class Presenter extends BasePresenter<View, IGateway>{

        public Presenter(@NonNull View OrderListView, @NonNull IGateway gateway) {
            super(OrderListView, gateway);
        }

        public abstract void loadOrders(Bundle bundle);
    }

}
