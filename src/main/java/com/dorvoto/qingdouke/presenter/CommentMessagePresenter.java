/*
 * Loads pages of comment messages for the view and posts new comments to an album. Paging state
 * lives in mLoadListUtil, whose loadFinish picks data, empty or last-page handling. comment checks
 * the text locally before the gateway call, and isLogin exposes the gateway's login state.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Comment;
import com.dorvoto.qingdouke.architecture.model.CommentMsg;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.message.CommentMessage;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.List;

import rx.functions.Action1;

public class CommentMessagePresenter extends CommentMessage.Presenter {
    /**
     * Package-private paging helper shared by every loadCommentMessage call.
     */
    LoadListUtil mLoadListUtil = new LoadListUtil(48);
    public CommentMessagePresenter(@NonNull CommentMessage.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }



    @Override
    public void loadCommentMessage() {
        // No canStart check is made, so every call sends a request with the helper's current page
        // number and size.
        getGateway().commentMsgList(mLoadListUtil.getPageNo(), mLoadListUtil.getPageSize())
                .compose(SchedulerUtil.<Response<List<CommentMsg> >>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Response<List<CommentMsg>>>doOnNext())
                .subscribe(new Action1<Response<List<CommentMsg> >>(){
                    @Override
                    public void call(final Response<List<CommentMsg> > response) {
                        mLoadListUtil.loadFinish(response.getBody(), new LoadListUtil.OnLoadFinishListener() {
                            @Override
                            public void onData() {
                                getView().showCommentMsg(response.getBody());
                            }

                            @Override
                            public void onNoData() {
                                getView().showNoCommentMsg();
                            }

                            @Override
                            public void onNoMoreData() {
                                getView().showNoMoreCommentMsg(response.getBody());
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure is reported to the paging helper first, then the message
                        // goes to the view.
                        mLoadListUtil.loadError();
                        getView().showLoadCommentMessageError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void comment(String content,int to,int mAlbumID) {
        // Null or empty content is rejected without a request, since TextUtils.isEmpty covers
        // both.
        if(TextUtils.isEmpty(content)){
            getView().showEmptyCommentError();
        }else {
            // The view is told a send is in progress before the request; either showCommentSuccess
            // with the created comment or showCommentError ends it.
            getView().showCommentSending();
            // to and mAlbumID are passed through unchanged, alongside the fixed 1 and a null last
            // argument.
            getGateway().addComment(to, 1, mAlbumID, content, null)
                    .compose(SchedulerUtil.<Response<Comment>>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.<Response<Comment>>doOnNext())
                    .subscribe(new Action1<Response<Comment>>() {
                                   @Override
                                   public void call(Response<Comment> response) {
                                       getView().showCommentSuccess(response.getBody());
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    getView().showCommentError(throwable.getMessage());
                                }
                            });
        }
    }

    /**
     * Delegates to the gateway on each call, so the answer reflects the gateway's state at call
     * time.
     */
    @Override
    public boolean isLogin() {
        return getGateway().isLogin();
    }
}
