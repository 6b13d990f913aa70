/*
 * Defines the contract for loading the user's albums. loadMyAlbums takes no arguments. The view
 * gets a list, an empty state, a final batch of albums, or an error message.
 */
package com.dorvoto.qingdouke.architecture.module.me.myworkslist;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;

import java.util.List;

public class MyAlbumsList {

    public interface View extends IView{

        void showMyAlbums(List<SimpleAlbum> simpleAlbums);

        void showLoadMyAlbumsError(String errMsg);

        void showNoMyAlbums();

        /**
         * Unlike showMyAlbums, this callback also marks the end of the list while still delivering
         * the last albums.
         */
        void showNoMoreMyAlbums(List<SimpleAlbum> simpleAlbums);
    }

    public abstract static class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadMyAlbums();
    }
}
