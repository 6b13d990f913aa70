/*
 * Defines the contract for listing trades. loadTrades takes no arguments. The view gets a list, an
 * empty state, a final batch, or an error message.
 */
package com.dorvoto.qingdouke.architecture.module.me.tradelist;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Trade;

import java.util.List;

public class TradeList {

    public interface View extends IView{

        void showTrades(List<Trade> trades);

        void showNoTrades();

        /**
         * Delivers the last trades together with the end-of-list state, instead of calling
         * showTrades.
         */
        void showNoMoreTrades(List<Trade> trades);

        void showLoadTradesError(String errMsg);
    }

    public abstract static class Presenter extends BasePresenter<View, IGateway>{

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadTrades();
    }

}
