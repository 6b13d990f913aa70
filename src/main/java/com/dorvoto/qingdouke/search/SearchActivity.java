/*
 * Runs the search entry screen: a keyword box with search and clear buttons, a four-column grid of
 * hot keywords and a list of past searches. doStart asks the presenter for both lists, and the
 * show methods fill the adapters built in setupView, so setupView must already have run when
 * results arrive. Tapping a hot keyword fills the box and triggers the search button, while
 * tapping a history entry opens SearchResultActivity directly. OnActivityResult reloads histories,
 * and each search-button tap sends an analytics event through MobclickAgent.
 */
package com.dorvoto.qingdouke.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.ItemClickSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Hot;
import com.dorvoto.qingdouke.architecture.model.SearchHistory;
import com.dorvoto.qingdouke.architecture.module.search.Search;
import com.dorvoto.qingdouke.databinding.ActivitySearchBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.search.searchresult.SearchResultActivity;
import com.dorvoto.qingdouke.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ContentView(R.layout.activity_search)
public class SearchActivity extends BaseViewByActivity<Search.Presenter, ActivitySearchBinding>
        implements Search.View {
    RecyclerViewAdapter mHotKeywordsAdapter;
    RecyclerViewAdapter mHistoryListAdapter;

     /**
      * Reused for every analytics event; each handler clears it before putting its single key, so
      * one event never carries a key left over from the previous event.
      */
     Map<String,String> statistical = new HashMap<>();

    @Override protected void OnResume() {
        super.OnResume();
        MobclickAgent.onResume(this);
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void doStart() {
        // Both adapters are created in setupView, so showing the results of these two requests
        // depends on setupView having run first.
        getPresenter().loadHotSearch();
        getPresenter().loadHistories();
    }

    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewDataBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text goes to the presenter with no empty check here; rejecting an empty
                // keyword is the presenter's decision, and showKeywordEmptyError is the view's way
                // to report it.
                getPresenter().search(mViewDataBinding.keyword.getText().toString());
                statistical.clear();
                statistical.put("Search_Content", mViewDataBinding.keyword.getText().toString());
                // Logged after the search call with value 0, whatever the presenter did with the
                // keyword.
                MobclickAgent.onEventValue(SearchActivity.this, "Search", statistical,0);
            }
        });
        mViewDataBinding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().clearSearchHistories();
            }
        });

        setupHotList();
        setupHistoryList();

        Util.transparentStatusBar(this, mViewDataBinding.top, mViewDataBinding.statusBarBackground);
    }

    private void enableClear(){
        mViewDataBinding.clear.setEnabled(true);
        mViewDataBinding.clear.setText(R.string.clear_history);
    }

    private void setupHotList() {
        mViewDataBinding.hotList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mHotKeywordsAdapter = new RecyclerViewAdapter(mViewDataBinding.hotList);
        mHotKeywordsAdapter.addViewType(Hot.class, HotListViewHolder.class, R.layout.hot_list_item);

                ItemClickSupport.setListener(mViewDataBinding.hotList, new ItemClickSupport.OnItemClickListener() {
                    @Override public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
                        Hot hot = (Hot) mHotKeywordsAdapter.getItem(position);
                        mViewDataBinding.keyword.setText(hot.content);
                        // Places the caret after the inserted keyword.
                        mViewDataBinding.keyword.setSelection(mViewDataBinding.keyword.length());
                        // performClick runs the search button's listener, which searches and logs
                        // a Search event with Search_Content; the lines below then log a second
                        // Search event with Search_HotContent, so tapping a hot keyword "abc"
                        // sends {Search_Content: abc} and then {Search_HotContent: abc}.
                        mViewDataBinding.search.performClick();
                        statistical.clear();
                        statistical.put("Search_HotContent", hot.content);
                        MobclickAgent.onEventValue(SearchActivity.this, "Search", statistical,0);
                        return false;
                    }

                    @Override public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
                        return false;
                    }
                });
    }

    private void setupHistoryList() {
        mViewDataBinding.historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        mHistoryListAdapter = new RecyclerViewAdapter(mViewDataBinding.historyList);
        mHistoryListAdapter.addViewType(SearchHistory.class, HistoryListViewHolder.class, R.layout.history_list_item);

        ItemClickSupport.setListener(mViewDataBinding.historyList, new ItemClickSupport.OnItemClickListener() {
            @Override public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
                SearchHistory searchHistory = (SearchHistory) mHistoryListAdapter.getItem(position);
                mViewDataBinding.keyword.setText(searchHistory.content);
                mViewDataBinding.keyword.setSelection(mViewDataBinding.keyword.length());
                // Unlike the hot list, this skips the search button and the presenter's search, so
                // no Search analytics event is sent and the keyword goes straight to the result
                // screen.
                goSearchResult(searchHistory.content);
                return false;
            }
            @Override public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
                return false;
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // An enter animation of 0 means none; only the outgoing out animation plays as this screen
        // closes.
        overridePendingTransition(0, R.anim.out);
    }

    @Override
    public void showHotKeywords(List<Hot> hotKeywords) {
        // addAll appends without clearing, so items from an earlier call stay in the grid.
        mHotKeywordsAdapter.addAll(hotKeywords);
        // An empty list leaves the existing hint unchanged; otherwise the first hot keyword
        // becomes the keyword box's hint.
        if(hotKeywords.size() > 0 ){
            mViewDataBinding.keyword.setHint("热搜:" + hotKeywords.get(0).content);
            LogUtil.i(TAG,"显示第一个热门推荐：" + hotKeywords.get(0).content);
        }
    }

    @Override
    public void showHistories(List<SearchHistory> historyList) {
        // enableClear undoes what showNoHistories set on the clear button; clearing before addAll
        // replaces the list rather than appending, which matters because histories are reloaded on
        // each OnActivityResult.
        enableClear();
        mHistoryListAdapter.clear();
        mHistoryListAdapter.addAll(historyList);
    }

    @Override
    public void showKeywordEmptyError() {
        ToastUtil.toastShort(getContext(), getString(R.string.keyword_empty_error));
    }

    @Override
    public void showLoadHotKeywordsError(String message) {

    }

    @Override
    public void goSearchResult(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("SEARCHRESULT_KEY_KEYWORD", keyword);
        // Request code 10000 is not checked in OnActivityResult; the bundle key must match what
        // the result screen reads, since its doStart hands getIntent() to its presenter.
        ActivityUtil.startActivityForResult(this,SearchResultActivity.class,10000, bundle);
    }

    @Override protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result, whatever its requestCode or resultCode, reloads histories from the
        // presenter.
        getPresenter().loadHistories();
    }

    @Override
    public void showNoHistories() {
        // Pairs with showHistories: empties the list, disables the clear button and swaps its
        // label to no_history until enableClear runs again.
        mHistoryListAdapter.clear();
        mViewDataBinding.clear.setEnabled(false);
        mViewDataBinding.clear.setText(R.string.no_history);
    }
}
