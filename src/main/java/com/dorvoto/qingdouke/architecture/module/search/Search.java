/*
 * Defines the contract for a search screen. The View shows hot keywords, search history (or its
 * absence), an empty-keyword error, and moves on to results for a keyword. The abstract Presenter,
 * built from that View and an IGateway, loads hot keywords and history, clears history and runs a
 * search.
 */
package com.dorvoto.qingdouke.architecture.module.search;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Hot;
import com.dorvoto.qingdouke.architecture.model.SearchHistory;

import java.util.List;

public class Search {

    public interface View extends IView {

        void showLoadHotKeywordsError(String message);

        void showHotKeywords(List<Hot> list);

        void showHistories(List<SearchHistory> list);

        void showNoHistories();

        /**
         * Lets the Presenter reject a blank keyword through the View instead of calling
         * goSearchResult.
         */
        void showKeywordEmptyError();

        /**
         * The last step of a search: the View gets the keyword to carry forward, not any results.
         */
        void goSearchResult(String keyword);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view,
                @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadHotSearch();

        public abstract void loadHistories();

        public abstract void clearSearchHistories();

        public abstract void search(String keyword);
    }
}
