/*
 * Defines the contract for a comment-message screen. The View covers two flows: loading the
 * message list (error, empty, last batch, normal list) and sending a comment (empty input,
 * sending, success, failure). The abstract Presenter, built from that View and an IGateway,
 * exposes a login check, comment submission and list loading.
 */
package com.dorvoto.qingdouke.architecture.module.message;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Comment;
import com.dorvoto.qingdouke.architecture.model.CommentMsg;

import java.util.List;

public class CommentMessage {

    public interface View extends IView {

        void showLoadCommentMessageError(String message);

        /**
         * Unlike showNoCommentMsg, this still receives a list, so the View can show those items
         * while marking that no more follow.
         */
        void showNoMoreCommentMsg(List<CommentMsg> list);

        void showNoCommentMsg();

        void showEmptyCommentError();

        void showCommentSending();

        /**
         * On success the View gets the Comment object itself, not just a flag, so it can display
         * the new entry.
         */
        void showCommentSuccess(Comment comment);

        void showCommentError(String message);

        void showCommentMsg(List<CommentMsg> list);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract boolean isLogin();

        public abstract void comment(String content, int targetId, int type);

        public abstract void loadCommentMessage();
    }
}
