/*
 * Defines the contract for loading history albums page by page. Results go to the view as a list,
 * as an empty-history state, or as an error message. getAlbumId maps a list position back to an
 * album id, so the presenter keeps the position-to-album mapping.
 */
package com.dorvoto.qingdouke.architecture.module.me.historylist;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;

import java.util.List;

public class HistoryList {

    public abstract static class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * page and limit select the slice to load. clearAlbums is the only view call that empties
         * the shown list before new albums arrive.
         */
        public abstract void loadHistory(boolean isRefresh, int page, int limit);

        public abstract int getAlbumId(int position);
    }

    public interface View extends IView {

        void showHistory(List<SimpleAlbum> simpleAlbums);

        void clearAlbums();

        void showNoHistory();

        void showLoadHistoryError(String errMsg);
    }

}
