/*
 * Shows the user's collected albums in a paged pull-to-refresh list backed by a presenter. doStart
 * asks the presenter for page one. The presenter answers through showHistory, showNoHistory or
 * showLoadHistoryError, and each of these switches which of the list, the loadMore view and the
 * reload view is visible. Pull-to-refresh and load-more gestures go through mHandler with a delay
 * and call the presenter again. EventBus registration lasts from setupView until OnDestroy, and
 * lets share events trigger a reward request for the adapter's album.
 */
package com.dorvoto.qingdouke.me.collection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.adapters.CollectionRecyclerViewAdapter;
import com.dorvoto.qingdouke.album.albumviewer.AlbumViewerHomeActivity;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.module.me.historylist.HistoryList;
import com.dorvoto.qingdouke.databinding.ActivityHistoryListBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.gateway.ShareGetQingdou;
import com.dorvoto.qingdouke.ui.ReloadView;
import com.dorvoto.qingdouke.util.WeiXShareEvent;
import com.idisfkj.mylibrary.MyItemDecoration;
import com.marshon.mrecyclerview.MRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@ContentView(R.layout.activity_history_list)

public class CollectionListActivity extends BaseViewByActivity<HistoryList.Presenter, ActivityHistoryListBinding> implements HistoryList.View {

    /**
     * Accumulates collected albums across pages. The adapter is built on this same list object, so
     * appending here and notifying the adapter is enough to show new rows.
     */
    private List<SimpleAlbum> myAlbums = new ArrayList<>();
    CollectionRecyclerViewAdapter mAdapter;
    /**
     * Reused for every item click: cleared and refilled with one entry before each analytics
     * event.
     */
    Map<String, String> statistical = new HashMap<>();

    /**
     * True when the current request comes from pull-to-refresh. It decides which view is shown
     * while loading and which list indicator is closed afterwards.
     */
    private boolean isRefresh = false;
    /**
     * Becomes false once the adapter is built, so later pages close the refresh or load-more
     * indicator.
     */
    private boolean isFirst = true;
    /**
     * Set by showNoHistory and cleared by doStart. While true, load-more requests are not sent.
     */
    private boolean isNoMore = false;

    /**
     * One-based page index. doStart resets it and each accepted load-more adds one, so two
     * load-mores after a start request page 3 with 10 items each.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    protected void OnResume() {
        super.OnResume();
    }

    @Override
    public void setupView() {
        EventBus.getDefault().register(this);
    }

    private ShareGetQingdou shareGetQingdou;

    /**
     * Receives every event posted on the default bus, but only acts on WeiXShareEvent.
     */
    @Subscribe
    public void onSupportSuccess(Object object) {
        if (object instanceof WeiXShareEvent/*判断是否是指定的消息事件*/) {
            if (shareGetQingdou == null) shareGetQingdou = ShareGetQingdou.getInstance(this);
            // The helper is created lazily on the first share event. No request is made before the
            // adapter exists, because the album id comes from it.
            if (mAdapter != null) shareGetQingdou.loadShareToGet(mAdapter.getAlbumId());
        }
    }

    @Override
    protected void doStart() {
        isNoMore = false;
        LogUtil.e(TAG, "OnResume()");
        pageNo = 1;
        // A refresh keeps the current list visible while the request runs. The first load hides
        // the list and shows a reset loadMore view instead.
        if (isRefresh) {
            mViewDataBinding.list.setVisibility(View.VISIBLE);
            mViewDataBinding.loadMore.setVisibility(View.GONE);
        } else {
            mViewDataBinding.list.setVisibility(View.GONE);
            mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
            mViewDataBinding.loadMore.reset();
        }
        mViewDataBinding.reload.setVisibility(View.GONE);
        getPresenter().loadHistory(isRefresh, pageNo, pageSize);
    }

    @Override
    public void showNoHistory() {
        LogUtil.e(TAG, "showNoHistory");
        isNoMore = true;
        mViewDataBinding.list.setVisibility(View.VISIBLE);
        mViewDataBinding.list.refreshComplete();
        mViewDataBinding.list.loadMoreComplete();
        mViewDataBinding.loadMore.setVisibility(View.GONE);
        mViewDataBinding.reload.setVisibility(View.GONE);
    }

    @Override
    public void showHistory(List<SimpleAlbum> albums) {
        // The same list passed in is filtered in place before its items are appended.
        LogUtil.e(TAG, "showHistory(albums)" + albums.size());

        // Removes albums that are not collected. Stepping i back after a removal keeps the shifted
        // item from being skipped. For [A collected, B not, C not], B is removed at i=1, then C
        // slides to index 1 and is removed too, leaving [A].
        for(int i=0;i<albums.size();i++){
            if(!albums.get(i).isCollection()){
                LogUtil.e(TAG,"albums.get("+i+").isCollection()"+albums.get(i).isCollection());
                albums.remove(i);
                i--;
            }
        }

        LogUtil.e(TAG, "showHistory(i)" + albums.size());
        myAlbums.addAll(albums);
        // Tests the accumulated total, not this page. A page filtered down to nothing still shows
        // the list when earlier pages had collected albums.
        if (myAlbums.size() > 0) {
            mViewDataBinding.list.setVisibility(View.VISIBLE);
            mViewDataBinding.loadMore.setVisibility(View.GONE);
            mViewDataBinding.reload.setVisibility(View.GONE);
            setupRecyclerView();
        } else {
            mViewDataBinding.list.setVisibility(View.GONE);
            mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
            mViewDataBinding.reload.setVisibility(View.GONE);
            mViewDataBinding.loadMore.setNoMorePrompt(getString(R.string.no_data));
        }
    }

    private void setupRecyclerView() {
        try {
            // The adapter and the click handler are created once. Later pages notify the adapter
            // and close the pending refresh or load-more indicator.
            if (mAdapter == null) {
                LogUtil.e(TAG, "(mAdapter == null");
                isFirst = false;
                mViewDataBinding.list.setPullRefreshEnabled(true);
                mViewDataBinding.list.setLoadingMoreEnabled(true);
                // A single-span staggered grid, which lays the items out as one vertical column.
                mViewDataBinding.list.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                mAdapter = new CollectionRecyclerViewAdapter(getContext(), myAlbums);
                mViewDataBinding.list.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new CollectionRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, SimpleAlbum simpleAlbum) {
                        statistical.clear();
                        statistical.put("Simple_Album", simpleAlbum.getTitle());
                        MobclickAgent.onEventValue(CollectionListActivity.this, "Album", statistical, 0);
                        Log.e(TAG, "点击获取album:" + simpleAlbum.getId());
                        Bundle bundle = new Bundle();
                        bundle.putInt("ALBUMINFO_KEY_ALBUM_ID", simpleAlbum.getAlbumId());
                        bundle.putSerializable("SIMPLE_ALBUM_KEY", simpleAlbum);
                        ActivityUtil.startActivity(CollectionListActivity.this, AlbumViewerHomeActivity.class, bundle);
                    }
                });
                mViewDataBinding.list.addItemDecoration(new MyItemDecoration(getContext(), 10));
            } else {
                LogUtil.e(TAG, "mAdapter != null");
                mAdapter.notifyDataSetChanged();
                // Closes whichever indicator matches the request that produced this page.
                if (!isFirst) {
                    if (isRefresh) {
                        mViewDataBinding.list.refreshComplete();
                    } else {
                        mViewDataBinding.list.loadMoreComplete();
                    }
                }
            }
            // Set again on every call and routed through the delayed handler, not the presenter
            // directly.
            mViewDataBinding.list.setLoadingListener(new MRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    refreshData();
                }

                @Override
                public void onLoadMore() {
                    loadMoreData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Message 1 is a delayed refresh that restarts from page one. Message 2 is a delayed load-more
     * of the next page.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                isRefresh = true;
                doStart();
            }
            if (msg.what == 2) {
                // When showNoHistory has already reported the end, the load-more indicator is
                // closed without a request and pageNo stays the same.
                if (!isNoMore) {
                    isRefresh = false;
                    pageNo++;
                    mViewDataBinding.list.setVisibility(View.VISIBLE);
                    mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
                    mViewDataBinding.loadMore.reset();
                    mViewDataBinding.reload.setVisibility(View.GONE);
                    getPresenter().loadHistory(isRefresh, pageNo, pageSize);
                } else {
                    mViewDataBinding.list.loadMoreComplete();
                }
            }
        }
    };

    public void refreshData() {
        // Both gestures wait 3000 ms before anything is requested. OnDestroy drops any such
        // message still pending.
        mHandler.sendEmptyMessageDelayed(1, 3000);
    }

    public void loadMoreData() {
        mHandler.sendEmptyMessageDelayed(2, 3000);
    }

    @Override
    public void showLoadHistoryError(final String msg) {
        ToastUtil.toastShort(this, msg);
        MobclickAgent.reportError(this, msg);
        // Two toasts are shown: the presenter's message, then the generic no-network text.
        ToastUtil.toastShort(getContext(), R.string.no_net);
        mViewDataBinding.list.setVisibility(View.GONE);
        mViewDataBinding.loadMore.setVisibility(View.GONE);
        mViewDataBinding.reload.setVisibility(View.VISIBLE);
        mViewDataBinding.reload.setOnReloadClickListener(new ReloadView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                // Retries with the current isRefresh flag, so a failed refresh is retried as a
                // refresh.
                doStart();
            }
        });//点击刷新重新进行网络请求
    }

    @Override
    public void clearAlbums() {
        myAlbums.clear();
        // The adapter shares myAlbums, so it only needs notifying.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        if (mAdapter != null) {
            LogUtil.e(TAG, "OnActivityResult");
            // Results are passed to the adapter. They are dropped, with only a log entry, if no
            // page has built the adapter yet.
            mAdapter.onActivityResult(requestCode, resultCode, data);
        } else {
            LogUtil.e(TAG, "OnActivityResult=null");
        }
    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        // Pending delayed refresh or load-more messages are removed so they cannot run doStart or
        // the presenter after destruction.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }


}
