/*
 * Loads the paged list of users for the girl list screen, with refresh and load-more both handled
 * by one method. A LoadListUtil built with 48 supplies the page number and page size and decides
 * through canStart whether a load may begin. Each response is handed to its loadFinish, which
 * calls back one of three listener methods that update the view. Failures call loadError and show
 * the message.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.date.girllist.GirlList;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.List;

import rx.functions.Action1;

public class GirlListPresenter extends GirlList.Presenter {


    private LoadListUtil mLoadListUtil = new LoadListUtil(48);

    public GirlListPresenter(@NonNull GirlList.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    /**
     * When canStart is false the call does nothing. A refresh clears the paging state before the
     * request, so getPageNo reflects the reset. The view list is cleared only when the response
     * arrives, so the current rows stay visible while loading.
     */
    @Override
    public void loadGirls(final boolean refresh) {

        if (mLoadListUtil.canStart()) {
            if (refresh) {
                mLoadListUtil.clear();
            }

            getGateway()
                    .searchUsers("", 1, mLoadListUtil.getPageNo(), mLoadListUtil.getPageSize())
                    .compose(SchedulerUtil.<Response<List<User>>>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.<List<User>>doOnNext())
                    .subscribe(new Action1<Response<List<User>>>() {
                        @Override
                        public void call(final Response<List<User>> response) {
                            if (refresh) {
                                getView().clearList();
                            }

                            // loadFinish receives the body and picks onData, onNoData or
                            // onNoMoreData. onNoMoreData still passes the body to the view.
                            mLoadListUtil.loadFinish(response.getBody(), new LoadListUtil.OnLoadFinishListener() {
                                @Override
                                public void onData() {
                                    getView().showGirls(response.getBody());
                                }

                                @Override
                                public void onNoData() {
                                    getView().showNoGirls();
                                }

                                @Override
                                public void onNoMoreData() {
                                    getView().showNoMoreGirls(response.getBody());
                                }
                            });
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // LoadListUtil is told of the failure before the view shows the
                            // message, which may be null.
                            mLoadListUtil.loadError();
                            getView().showLoadGirlsError(throwable.getMessage());
                        }
                    });

        }


    }
}
