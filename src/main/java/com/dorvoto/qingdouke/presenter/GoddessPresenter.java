/*
 * Loads a paged list of Goddes entries for the view and reports the login state from the gateway.
 * loadData requests the range given by start and limit. On a response it first clears the view
 * when refreshing, then shows the entries or an end-of-list state. Any error goes to showError.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.http.Goddes;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.goddess.Goddess;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.util.List;

import rx.functions.Action1;

public class GoddessPresenter extends Goddess.Presenter {


    public GoddessPresenter(@NonNull Goddess.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadData(final boolean refresh, final int start, final int limit) {
        getGateway()
                .goddesMessage(start, limit)
                .compose(SchedulerUtil.<Response<List<Goddes>>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Response<List<Goddes>>>doOnNext())
                .subscribe(new Action1<Response<List<Goddes>>>() {
                    @Override
                    public void call(Response<List<Goddes>> response) {
                        // Clearing first makes a refresh replace what the view holds. Without
                        // refresh, the view keeps its current rows.
                        if (refresh) {
                            getView().clearView();
                        }
                        // A null response makes no view call beyond the optional clear. A
                        // non-empty body goes to showSuccess, and a body of size 0 goes to
                        // showNoMore.
                        if (response != null) {
                            if (response.getBody().size() > 0)
                                getView().showSuccess(response.getBody());
                            else
                                getView().showNoMore();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showError();
                    }
                });

    }

    @Override
    public boolean isLogin() {
        return getGateway().isLogin();
    }
}
