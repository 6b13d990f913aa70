/*
 * Fetches income data for a user id through the gateway's loadWithdrawals call. It shows the
 * IncomeBean body, or passes the error message to the view's showError.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.IncomeBean;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.income.Income;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.functions.Action1;

public class IncomePresenter extends Income.Presenter {

    public IncomePresenter(@NonNull Income.View view, @NonNull IGateway gateway) {
        super(view, gateway);

    }

    @Override
    public void loadIncomeInfo(String userId) {
        // Each call starts its own request with no caching, so repeated calls each reach the view.
        getGateway()
                .loadWithdrawals(userId)
                .compose(SchedulerUtil.<Response<IncomeBean>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Response<IncomeBean>>doOnNext())
                .subscribe(new Action1<Response<IncomeBean>>() {
                    @Override
                    public void call(Response<IncomeBean> response) {
                        // Whatever getBody returns, null included, is passed on to the view as is.
                        getView().showIncomeInfo(response.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showError(throwable.getMessage());
                    }
                });
    }
}
