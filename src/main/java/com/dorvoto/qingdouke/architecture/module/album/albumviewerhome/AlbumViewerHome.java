/*
 * Defines the contract for the album viewer home screen. The View has callbacks for loading state,
 * photo items, album detail, buy and order dialogs, payment results and login. The abstract
 * Presenter is built from a View and an IGateway on top of BasePresenter. Its operations receive
 * Android objects such as Bundle, Activity and Context with each call, and two public string
 * constants serve as keys shared by name.
 */
package com.dorvoto.qingdouke.architecture.module.album.albumviewerhome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Album;

import java.util.List;

public class AlbumViewerHome {
    /**
     * Both key strings carry the ALBUMVIEWERHOME_ prefix, so their values differ from
     * AlbumDetail.KEY_ALBUM_ID.
     */
    public static final String KEY_CURRENT_ITEM = "ALBUMVIEWERHOME_KEY_CURRENT_ITEM";
    public static final String KEY_VISIBLE_PAGES = "ALBUMVIEWERHOME_KEY_VISIBLE_PAGES";

    public interface View extends IView {

        void showLoadOrderInfoError(String msg);

        void showLoading();
        void dismissLoading();

        /**
         * The current item index, the list of Album.Photo entries and an int prefetch value all
         * arrive together in one call.
         */
        void showItems(int mCurrentItem, List<Album.Photo> photos, int prefetch);

        void showAlbumDetailError(String message);

        void showAlbumDetail(Album album);

        void showCommonBuyDialog();

        void goEvaluate(Album mAuthorAlbumInfo);

        void qingdouShort();

        void showNoAlbumIDError();

        void showAlipaySuccess();

        void showAlipayError();

        void showAlipayError(String msg);

        void showOrderDialog();

        void refresh();

        void showLogin();

        void showBuyButton(String text, boolean enabled);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadItems(Bundle bundle);


        public abstract void albumDetail(Bundle bundle);

        public abstract void alipay(Activity activity);

        public abstract void evaluate();

        public abstract void qingdouPay();

        public abstract void showBuySelector(Context context, Album album);

        /**
         * Returns a boolean to the caller for the given buy type, matching the signature of
         * AlbumDetail.Presenter.showBuyDialog(int).
         */
        public abstract boolean showBuyDialog(int buyType);

        public abstract void aliweChat(Activity activity, int index);

        public abstract void saveExchange(Album mAlbum);

        public abstract void checkLoginAndBuy(Activity mEvaluateAlbum);

        /**
         * This checkLogin returns a boolean, unlike AlbumHome.Presenter.checkLogin, which returns
         * void.
         */
        public abstract boolean checkLogin();
    }
}
