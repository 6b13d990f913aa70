/*
 * Defines the contract for a search-results screen that lists matching users and albums
 * separately. Each kind has its own error, list, none and no-more states in the View. The abstract
 * Presenter takes the keyword from an Intent and then runs the user and album searches.
 */
package com.dorvoto.qingdouke.architecture.module.search.searchresult;

import android.content.Intent;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.User;

import java.util.List;

public class SearchResult {

    /**
     * Intent extra key for the search keyword; its value is prefixed so it stays distinct from
     * other screens' keys.
     */
    public static final String KEY_KEYWORD = "SEARCHRESULT_KEY_KEYWORD";

    public interface View extends IView {

        void showKeyword(String keyword);

        void showSearchUserError(String message);

        void showUsers(List<User> list);

        void showNoUser();

        void showNoMoreUser(List<User> list);

        void showSearchAlbumError(String message);

        void showAlbums(List<SimpleAlbum> list);

        void showNoAlbum();

        void showNoMoreAlbum(List<SimpleAlbum> list);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * This is the only keyword input in the contract, so it has to run before searchUsers or
         * searchAlbums.
         */
        public abstract void loadKeyword(Intent intent);

        /**
         * Takes no keyword argument; an implementation works from the keyword already held after
         * loadKeyword.
         */
        public abstract void searchUsers();

        public abstract void searchAlbums();
    }
}
