/*
 * Defines the contract for the album detail screen, grouping shared constants, the View callbacks
 * and the abstract Presenter operations. The Presenter receives a View and an IGateway at
 * construction and hands both to BasePresenter. The View covers liking, sending and listing
 * comments, loading the album, picking a buy type, buy dialogs, payment results and evaluation.
 * Many Presenter entry points are named checkLoginAnd..., and the View declares showLogin
 * alongside them.
 */
package com.dorvoto.qingdouke.architecture.module.album.albumdetail;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.Comment;

import java.util.List;

public class AlbumDetail {
    /**
     * Three distinct buy type codes, 3, 1 and 2. Several members in this file take an int named
     * buyType, including checkLoginAndBuy, showBuyDialog(int), startAlbumViewer and
     * resetViewpager.
     */
    public static int BUY_TYPE_ALL = 3;
    public static int BUY_TYPE_LITTLE = 1;
    public static int BUY_TYPE_EXTRA = 2;

    public static final String KEY_ALBUM_ID = "ALBUMINFO_KEY_ALBUM_ID";
    /**
     * Three distinct comment target codes, 0, 1 and -1, so they can be told apart by plain
     * equality. comment(String, int) takes an int named commentTo.
     */
    public static final int COMMENT_TO_GIRL = 0;
    public static final int COMMENT_TO_PHOTOGRAPHER = 1;
    public static final int COMMENT_TO_ALL = -1;

    public interface View extends IView {


        void showLikeSuccess();
        void showLikeError(String message);

        void showNoAlbumIDError();

        void showEmptyCommentError();
        void showCommentSending();
        void showCommentSuccess(Comment commentSuccess);
        void showCommentError(String comment);

        void showNoComments();
        void showComments(List<Comment> comments);
        void showNoMoreComments(List<Comment> comments);
        void commentListError(String errorMessage);


        void showLogin();
        void showAlbumDetail(Album album);
        void showAlbumDetailError(String message);
        void showLoading();
        void dismissLoading();
        void showGirl(boolean display);
        void showPhotographer(boolean display);

        void commentToGirl();
        void commentToPhotographer();
        void commentToAll();

        /**
         * Because this is varargs, the presenter can pass any number of buy type labels, including
         * none, and the view receives them as a String array.
         */
        void showBuySelector(String... buyTypes);

        void startAlbumViewer(int buyType, Album mAuthorAlbumInfo);

        void showBuyDialog();
        /**
         * The show and set variants take the same argument shape: the price is a float, while the
         * count and total are ints.
         */
        void showCommonBuyDialog(float commonPrice, int commonCount, int commonTotal);
        void setBuyDialogCommon(float commonPrice, int commonCount, int commonTotal);
        void setExtraBuyDialogCommon(float extraPrice, int extraCount, int extraTotal, String extraTip);
        void dismissBuyDialog();
        void setGetBuyDialogCommon(int getCount, int getTotal, String getPriceTip);
        void showExtraBuyDialog(float extraPrice, int extraCount, int extraTotal, String extraTip);
        void showGetBuyDialog(int getCount, int getTotal, String getPriceTip);

        void qingdouShort();
        void goEvaluate(Album mAuthorAlbumInfo);
        void resetViewpager(int buyType);

        void showBuyButton(String text, boolean enabled);
        void showAlipaySuccess();
        void showAlipayError();
        void showAlipayError(String msg);

        void showBuyBeforeComment();
        void showLoadOrderInfoError(String msg);

        void goEvaluteSuccess();


    }


    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway model) {
            super(view, model);
        }


        public abstract void albumDetail(Bundle bundle);

        public abstract void checkLoginAndLike();

        public abstract void checkLoginAndCommentToGirl();
        public abstract void checkLoginAndCommentToPhotographer();
        public abstract void checkLoginAndCommentToAll();

        /**
         * checkLoginAndBuy and alipay take an Activity on each call, in addition to the View
         * supplied at construction.
         */
        public abstract void checkLoginAndBuy(Activity act, int buyType);
        public abstract void showBuyDialog();
        public abstract void qingdouPay();
        public abstract void saveExchange(Album mAlbum);
        public abstract void alipay(Activity act);
        public abstract void buyByDownLimit();
        public abstract void viewAlbum();
        /**
         * Unlike the no-argument showBuyDialog above, this overload takes a buy type and returns a
         * boolean to its caller.
         */
        public abstract boolean showBuyDialog(int buyType);

        public abstract void evaluate();
        public abstract void comment(String content, int commentTo);
        public abstract void fellowPerson(boolean follow);
        /**
         * commentList has two overloads: one takes the Album explicitly, and the other takes no
         * argument.
         */
        public abstract void commentList(Album mAuthorAlbumInfo);
        public abstract void commentList();
    }

}
