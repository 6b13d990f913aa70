/*
 * Pages through trades from the gateway, one request per loadTrades call. A LoadListUtil held for
 * the presenter's lifetime decides whether a request may start and supplies the page number and
 * size. On success loadFinish picks one of three view outcomes: a page of trades, no trades at
 * all, or a final page. Failures go through loadError before the view shows the message.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Trade;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.tradelist.TradeList;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.List;

import rx.functions.Action1;

/**
 * Presenter for TradeList
 */
public class TradeListPresenter extends TradeList.Presenter {

    /**
     * Keeps the paging position and loading state shared by every loadTrades call.
     */
    private LoadListUtil mLoadListUtil = new LoadListUtil(48);

    public TradeListPresenter(@NonNull TradeList.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadTrades() {
        // When LoadListUtil refuses to start, the call returns with no request and no view
        // callback.
        if (!mLoadListUtil.canStart())
            return;
        getGateway().loadTrades(mLoadListUtil.getPageNo(), mLoadListUtil.getPageSize())
                .compose(SchedulerUtil.<Response<List<Trade>>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<List<Trade>>doOnNext())
                .subscribe(new Action1<Response<List<Trade>>>() {
                    @Override
                    public void call(final Response<List<Trade>> response) {
                        mLoadListUtil.loadFinish(response.getBody(), new LoadListUtil.OnLoadFinishListener() {
                            @Override
                            public void onData() {
                                getView().showTrades(response.getBody());
                            }

                            @Override
                            public void onNoData() {
                                getView().showNoTrades();
                            }

                            @Override
                            public void onNoMoreData() {
                                // The final page's trades are still passed along, so its items are
                                // shown together with the no-more state.
                                getView().showNoMoreTrades(response.getBody());
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // loadError runs before the view reports the failure.
                        mLoadListUtil.loadError();
                        getView().showLoadTradesError(throwable.getMessage());
                    }
                });
    }
}
