/*
 * Backs the evaluation screen: it loads an album's evaluation message and the impression list,
 * submits the user's impressions, and follows a user. The message from loadAlbumPhoto is kept in
 * mMsg and passed back to the view when a submission succeeds. The order of loadAlbumPhoto and
 * upImpressions therefore decides whether the view gets a message or null. Only the submit and
 * follow chains run ResponseUtil's doOnNext; the two load chains hand any received body straight
 * to the view.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.EvaluateComment;
import com.dorvoto.qingdouke.architecture.model.EvaluateImpressions;
import com.dorvoto.qingdouke.architecture.model.EvaluateMsg;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.evaluate.Evaluate;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class EvaluatePresenter extends Evaluate.Presenter {

    /**
     * Set only by loadAlbumPhoto's success callback, and null until then.
     */
    private EvaluateMsg mMsg;

    public EvaluatePresenter(@NonNull Evaluate.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    /**
     * Requests the message by the album's id, so album must not be null. A failure leaves mMsg
     * unchanged and the view untouched.
     */
    @Override
    public void loadAlbumPhoto(Album album) {
        getGateway()
                .loadEvaluateMsg(album.getId())
                .compose(SchedulerUtil.<Response<EvaluateMsg>>applyAndroidSchedulers())
                .subscribe(new Action1<Response<EvaluateMsg>>() {
                    @Override
                    public void call(Response<EvaluateMsg> evaluateMsgResponse) {
                        mMsg = evaluateMsgResponse.getBody();
                        getView().showAlbumPhoto(mMsg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Requests impressions with the fixed arguments 1 and 48 and passes the body to showComments
     * unchanged; errors are dropped.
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
     * Sends the comment's tags, star count and text for the album. albumId is final so the success
     * callback can pass it to showUpSuccess together with the cached mMsg.
     */
    @Override
    public void upImpressions(final int albumId, EvaluateComment evaluateComment) {
        getGateway()
                .submitEvaluateImpressions(albumId, evaluateComment.getTags(), evaluateComment.getStartCount(), evaluateComment
                        .getUserComment())
                .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<String>doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> stringResponse) {
                        // ResponseUtil has already sent any code other than 200 to showUpErr, so
                        // only a 200 gets here. mMsg may still be null if the album message has
                        // not loaded.
                        getView().showUpSuccess(mMsg, albumId);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showUpErr();
                    }
                });
    }

    /**
     * Follows the user by id. On success the isGirl flag chooses between showGirl and
     * showPhotographer; a failure shows nothing.
     */
    @Override
    public void fellowPerson(int userId, final boolean isGirl) {
        getGateway()
                .focusUser(userId)
                .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<String>doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> stringResponse) {
                        if (isGirl) {
                            getView().showGirl();
                        } else {
                            getView().showPhotographer();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}
