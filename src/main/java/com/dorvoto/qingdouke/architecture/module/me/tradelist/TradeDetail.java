/*
 * Defines the contract for showing one trade. The presenter receives the whole Intent and answers
 * through the view with a Trade or an error message.
 */
package com.dorvoto.qingdouke.architecture.module.me.tradelist;

import android.content.Intent;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Trade;

public class TradeDetail {

    /**
     * A key string for an Intent extra. loadTradeDetail takes the Intent itself, so reading the
     * extra is left to the presenter.
     */
    public static final String KEY_TRADE_ID = "TRADE_DETAIL_KEY_TRADE_ID";

    public interface View extends IView{

        void showTradeDetail(Trade trade);

        void showLoadTradeDetailError(String errMsg);
    }

    public abstract static class Presenter extends BasePresenter<View, IGateway>{

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadTradeDetail(Intent intent);
    }
}
