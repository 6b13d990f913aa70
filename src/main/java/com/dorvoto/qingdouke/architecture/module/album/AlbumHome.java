/*
 * Defines the contract for the album home screen: a View interface that the screen implements and
 * an abstract Presenter that a subclass completes. The Presenter is built from a @NonNull View and
 * a @NonNull IGateway and passes both to BasePresenter. Login checks and album loading are
 * declared as Presenter methods, and their outcomes are expressed as View callbacks such as
 * showSignDialog, showAlbums, showNoMoreAlbums and showLoadAlbumsError.
 */
package com.dorvoto.qingdouke.architecture.module.album;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SignNextNumAndInvite;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;

import java.util.List;

public class AlbumHome {

    public interface View extends IView {
        void showLogin();

        /**
         * 显示用户已签到的界面
         * @param signInfo
         */
        void showSignDialog(SignNextNumAndInvite signInfo);

        void showNoMoreAlbums();

        void showAlbums(List<SimpleAlbum> albums);

        void showLoadAlbumsError(String message);

        void showNetError(String reason);

        void clearAlbums();
    }


    /**
     * A subclass must implement checkLogin and searchAlbums. searchAlbums takes pageNo and
     * pageSize together with a refresh flag, and the View declares clearAlbums next to showAlbums.
     */
    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway model) {
            super(view, model);
        }

        /**
         * 联网检查是否登录
         * 若登录则弹签到框
         */
        public abstract void checkLogin();

        /**
         * 加载作品集
         * @param refresh
         * @param pageNo
         * @param pageSize
         */
        public abstract void searchAlbums(boolean refresh, int pageNo, int pageSize);
    }
}
