/*
 * Supports the screen after an evaluation is done: it loads recommended albums, the impression
 * list and share reward information through the gateway. Each method is a single Rx chain that
 * composes SchedulerUtil's schedulers, and most send the body or the error message to a matching
 * view method. Only the album search runs ResponseUtil's doOnNext check; the other chains pass
 * whatever body they receive to the view. loadShareToGet and loadGetQingDou make the same gateway
 * request and differ only in which pair of view methods they report to.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.EvaluateImpressions;
import com.dorvoto.qingdouke.architecture.model.EvaluateMsg;
import com.dorvoto.qingdouke.architecture.model.ShareForQD;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.evaluate.EvaluateSuccess;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class EvaluateSuccessPresenter extends EvaluateSuccess.Presenter {
    public EvaluateSuccessPresenter(@NonNull EvaluateSuccess.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadEvaluateMsg(int albumId) {
        getGateway()
                .loadEvaluateMsg(albumId)
                .compose(SchedulerUtil.<Response<EvaluateMsg>>applyAndroidSchedulers())
                .subscribe(new Action1<Response<EvaluateMsg>>() {
                    @Override
                    public void call(Response<EvaluateMsg> evaluateMsgResponse) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

    }

    /**
     * Fetches a page of albums through HomeAlbum with pageNo and pageSize. The body goes to
     * showRecommend. Any throwable from the chain, including one from the doOnNext step, goes to
     * showRecommendError without its message.
     */
    @Override
    public void searchMoreAlbumss(int sortType, int pageNo, int pageSize) {
        getGateway()
                .HomeAlbum(pageNo, pageSize)
                .compose(SchedulerUtil.<Response<List<SimpleAlbum>>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<List<SimpleAlbum>>doOnNext())
                .subscribe(new Action1<Response<List<SimpleAlbum>>>() {
                    @Override
                    public void call(Response<List<SimpleAlbum>> response) {
                        getView().showRecommend(response.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showRecommendError();

                    }
                });
    }

    /**
     * Uses the same fixed arguments, 1 and 48, as the evaluate screen's impression load. The body
     * is shown unchanged, and errors are dropped.
     */
    @Override
    public void loadImpressions() {
        getGateway()
                .loadEvaluateImpressions(1, 48)
                .compose(SchedulerUtil.<Response<List<EvaluateImpressions>>>applyAndroidSchedulers())
                .subscribe(new Action1<Response<List<EvaluateImpressions>>>() {
                    @Override
                    public void call(Response<List<EvaluateImpressions>> listResponse) {
                        List<EvaluateImpressions> impressions = new ArrayList<>();
                        getView().showComments(listResponse.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * With no doOnNext check, the body of any response that arrives goes to showShareResult. Only
     * a throwable from the chain reaches showShareResultError.
     */
    @Override
    public void loadShareToGet(int albumId) {
        getGateway()
                .loadShareToGet(albumId)
                .compose(SchedulerUtil.<Response<ShareForQD>>applyAndroidSchedulers())
                .subscribe(new Action1<Response<ShareForQD>>() {
                    @Override
                    public void call(Response<ShareForQD> listResponse) {
                        getView().showShareResult(listResponse.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showShareResultError(throwable.getMessage());
                    }
                });
    }

    /**
     * Makes the same loadShareToGet request as the method above but reports through showGetQingDou
     * and showGetQingDouError, so the caller picks the method by the view result it needs.
     */
    @Override
    public void loadGetQingDou(int albumId) {
        getGateway()
                .loadShareToGet(albumId)
                .compose(SchedulerUtil.<Response<ShareForQD>>applyAndroidSchedulers())
                .subscribe(new Action1<Response<ShareForQD>>() {
                    @Override
                    public void call(Response<ShareForQD> listResponse) {
                        getView().showGetQingDou(listResponse.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showGetQingDouError(throwable.getMessage());
                    }
                });
    }
}
