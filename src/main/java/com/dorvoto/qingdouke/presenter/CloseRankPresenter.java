/*
 * Loads pages of the close ranking list and reports each result to the view. mLoadListUtil carries
 * the paging state: it gates whether a request may start, supplies page number and size, and on
 * completion chooses which of three view methods fits the returned list.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.RankedUser;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.SupportRank;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.List;

import rx.functions.Action1;

public class CloseRankPresenter extends SupportRank.Presenter {
    /**
     * Built with 48; one instance is reused across every loadSupportRank call.
     */
    private LoadListUtil mLoadListUtil = new LoadListUtil(48);

    public CloseRankPresenter(@NonNull SupportRank.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadSupportRank() {
        // Requests go out only when canStart agrees; otherwise the call does nothing.
        if(mLoadListUtil.canStart()){
            getGateway().loadCloseRank(mLoadListUtil.getPageNo(), mLoadListUtil.getPageSize())
                    .compose(SchedulerUtil.<Response<List<RankedUser>>>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.<Response<List<RankedUser>>>doOnNext())
                    .subscribe(new Action1<Response<List<RankedUser>>>() {
                        @Override
                        public void call(final Response<List<RankedUser>> response) {
                            // loadFinish decides among data, no data and no more data. onData and
                            // onNoMoreData pass the same response body to the view, while onNoData
                            // passes nothing.
                            mLoadListUtil.loadFinish(response.getBody(), new LoadListUtil.OnLoadFinishListener() {
                                @Override
                                public void onData() {
                                    getView().showSupportRank(response.getBody());
                                }

                                @Override
                                public void onNoData() {
                                    getView().showNoSupportRank();
                                }

                                @Override
                                public void onNoMoreData() {
                                    getView().showNoMoreSupportRank(response.getBody());
                                }
                            });
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The paging helper is told about the failure before the view shows
                            // the message.
                            mLoadListUtil.loadError();
                            getView().showLoadError(throwable.getMessage());
                        }
                    });
        }
    }
}
