/*
 * Reads a trade id from the starting intent's extras and asks the gateway for that trade. The
 * trade body goes to the view's detail screen, and the error message goes to its error screen. No
 * state is kept between calls.
 */
package com.dorvoto.qingdouke.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import cc.taldetec.android.roxandroid.util.BundleUtil;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Trade;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.tradelist.TradeDetail;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.functions.Action1;

/**
 * Presenter for TradeDetail
 */
public class TradeDetailPresenter extends TradeDetail.Presenter {


    public TradeDetailPresenter(@NonNull TradeDetail.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadTradeDetail(Intent intent) {
        final Bundle extras = intent.getExtras();
        // The key must match the one the launching screen stored under; the String cast throws
        // ClassCastException if another type is stored there.
        final String tradeId = (String) BundleUtil.getSerializeable(extras, "TRADE_DETAIL_KEY_TRADE_ID");

        getGateway().loadTradeDetail(tradeId)
                .compose(SchedulerUtil.<Response<Trade>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Trade>doOnNext())
                .subscribe(new Action1<Response<Trade>>() {
                    @Override
                    public void call(Response<Trade> response) {
                        // The response body is handed to the view unchanged.
                        getView().showTradeDetail(response.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showLoadTradeDetailError(throwable.getMessage());
                    }
                });
    }
}
