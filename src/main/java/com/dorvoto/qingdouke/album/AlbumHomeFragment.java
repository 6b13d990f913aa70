/*
 * Shows a paged list of albums and reacts to what the presenter reports. OnResume asks the
 * presenter for page 1 of ten albums. Pull-to-refresh and load-more wait 3000 ms in mHandler
 * before they fetch. Each non-empty result is appended to myAlbums, which the adapter shares, and
 * setupRecyclerView then builds or refreshes the list. The first build also stores the first album
 * and starts the login check that can end in the sign-in screen. EventBus registration in
 * setupView is paired with unregistration in onDestroy.
 */
package com.dorvoto.qingdouke.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.adapters.HomeRecyclerViewAdapter;
import com.dorvoto.qingdouke.album.albumviewer.AlbumViewerHomeActivity;
import com.dorvoto.qingdouke.architecture.model.SignNextNumAndInvite;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.module.album.AlbumHome;
import com.dorvoto.qingdouke.databinding.FragmentAlbumHomeBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.gateway.ShareGetQingdou;
import com.dorvoto.qingdouke.home.HomeActivity;
import com.dorvoto.qingdouke.login.LoginSplashActivity;
import com.dorvoto.qingdouke.sign.SignInActivity;
import com.dorvoto.qingdouke.ui.ReloadView;
import com.dorvoto.qingdouke.util.WeiXShareEvent;
import com.idisfkj.mylibrary.EnhanceRecyclerView;
import com.idisfkj.mylibrary.MyItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@ContentView(R.layout.fragment_album_home)
public class AlbumHomeFragment extends BaseViewByFragment<AlbumHome.Presenter, FragmentAlbumHomeBinding> implements AlbumHome.View {
    public static final String TAG = "AlbumHomeFragment";
    private Activity activity;

    HomeRecyclerViewAdapter mAdapter;
    /**
     * Reused for every item-click analytics event; it is cleared before each put, so only the
     * clicked album's title is sent.
     */
    Map<String, String> statistical = new HashMap<>();
    /**
     * Set once, when the adapter is first built, to the first album then in myAlbums;
     * showSignDialog passes it on.
     */
    private SimpleAlbum mAlbums;
    /**
     * Backing list handed to the adapter; showAlbums appends each page here and only clearAlbums
     * empties it.
     */
    private List<SimpleAlbum> myAlbums = new ArrayList<>();
    // what == 1: pull-to-refresh, what == 2: load next page
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // isRefresh is set before the reload because OnResume reads it to keep the list
            // visible instead of the loading view.
            if (msg.what == 1) {
                isRefresh = true;
                onResume();
            }
            if (msg.what == 2) {
                // Once showNoMoreAlbums has set isNoMore, a load-more request only ends the footer
                // and fetches nothing.
                if (!isNoMore) {
                    isRefresh = false;
                    // Pages count from 1, so after page 1 the first load-more asks for page 2 with
                    // the same size of 10.
                    pageNo++;
                    mViewDataBinding.list.setVisibility(View.VISIBLE);
                    mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
                    mViewDataBinding.loadMore.reset();
                    mViewDataBinding.reload.setVisibility(View.GONE);
                    getPresenter().searchAlbums(isRefresh, pageNo, pageSize);
                } else {
                    mViewDataBinding.list.setLoadMoreComplete(isNoMore);
                }
            }
        }

    };
    private boolean isRefresh = false;
    /**
     * Cleared on the first adapter build, so every later setupRecyclerView call ends the refresh
     * or load-more in progress.
     */
    private boolean isFirst = true;
    private boolean isNoMore = false;
    /**
     * Reset to 1 by every OnResume, so a refresh restarts paging from the top.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void setupView() {
        // Must be paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onSupportSuccess(Object object) {
        // The subscriber accepts any posted object, so everything except WeiXShareEvent is ignored
        // here.
        if (object instanceof WeiXShareEvent) {
            if (null == shareGetQingdou) {
                shareGetQingdou = ShareGetQingdou.getInstance(getActivity());
            }
            if(null != mAdapter){
                // Needs the adapter for the album id, so a share event before the first page has
                // arrived does nothing.
                shareGetQingdou.loadShareToGet(mAdapter.getAlbumId());
            }

        }
    }
    private ShareGetQingdou shareGetQingdou ;
    private void setupRecyclerView() {
        try {
            if (mAdapter == null) {
                LogUtil.e(AlbumHomeFragment.TAG, "(mAdapter == null");
                // The first non-empty page creates the adapter. Later calls take the else branch
                // and only notify it.
                isFirst = false;
                mViewDataBinding.list.setLayoutManager(new StaggeredGridLayoutManager(1,
                        StaggeredGridLayoutManager.VERTICAL));
                mAdapter = new HomeRecyclerViewAdapter(activity, myAlbums);
                mViewDataBinding.list.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new HomeRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, SimpleAlbum simpleAlbum) {
                        statistical.clear();
                        statistical.put("Simple_Album", simpleAlbum.getTitle());
                        MobclickAgent.onEventValue(getActivity(), "Album", statistical, 0);
                        LogUtil.e(AlbumHomeFragment.TAG, "点击获取album:" + simpleAlbum.getId());
                        Bundle bundle = new Bundle();
                        bundle.putInt("ALBUMINFO_KEY_ALBUM_ID", simpleAlbum.getId());//相册id
                        bundle.putSerializable("SIMPLE_ALBUM_KEY", simpleAlbum);//相册
                        ActivityUtil.startActivity(getActivity(), AlbumViewerHomeActivity.class, bundle);
                    }
                });
                mViewDataBinding.list.addItemDecoration(new MyItemDecoration(getContext(), 10));
                // With the first page at hand, the sign-in shares its first album.
                mAlbums = myAlbums.get(0);
                getPresenter().checkLogin();
            } else {
                LogUtil.e(AlbumHomeFragment.TAG, "mAdapter != null");
                // The adapter holds myAlbums itself, so notifying it is enough to show the newly
                // appended page.
                mAdapter.notifyDataSetChanged();
                if (!isFirst) {
                    // isRefresh tells which indicator to close: the pull header after a refresh,
                    // the footer after a load-more.
                    if (isRefresh) {
                        mViewDataBinding.list.setRefreshComplete();
                    } else {
                        mViewDataBinding.list.setLoadMoreComplete(isNoMore);
                    }
                }
            }
            // Both listeners are set again on every call. Each replaces the one before and just
            // schedules the delayed handler message.
            mViewDataBinding.list.setPullToRefreshListener(new EnhanceRecyclerView.PullToRefreshListener() {
                @Override
                public void onRefreshing() {
                    refreshData();
                }
            });
            mViewDataBinding.list.setLoadMoreListener(new EnhanceRecyclerView.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadMoreData();
                }
            });

        } catch (Exception e) {
            // Any exception while building the list is only printed, which leaves the views as
            // they were.
            e.printStackTrace();
        }
    }

    public void refreshData() {
        // Waits 3000 ms before refreshing; onDestroy removes the message if the fragment goes away
        // first.
        mHandler.sendEmptyMessageDelayed(1, 3000);
    }

    public void loadMoreData() {
        mHandler.sendEmptyMessageDelayed(2, 3000);
    }

    @Override
    protected void doStart() {
    }

    @Override
    public void OnResume() {
        super.OnResume();
        // Sets HomeActivity's shared static index to 0 on each resume.
        HomeActivity.index = 0;
        // A new first page may be followed by more pages, so the end flag is cleared.
        isNoMore = false;
        LogUtil.e(AlbumHomeFragment.TAG, "OnResume()");
        pageNo = 1;
        if (isRefresh) {
            mViewDataBinding.list.setVisibility(View.VISIBLE);
            mViewDataBinding.loadMore.setVisibility(View.GONE);
        } else {
            mViewDataBinding.list.setVisibility(View.GONE);
            mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
            mViewDataBinding.loadMore.reset();
        }
        mViewDataBinding.reload.setVisibility(View.GONE);
        // page 1 replaces the list when it arrives, as a refresh does
        getPresenter().searchAlbums(true, pageNo, pageSize);
    }

    @Override
    public void clearAlbums() {
        myAlbums.clear();
    }

    @Override
    public void showAlbums(List<SimpleAlbum> albums) {
        LogUtil.e(AlbumHomeFragment.TAG, "albums.size():" + albums.size());
        if (albums.size() > 0) {
            mViewDataBinding.list.setVisibility(View.VISIBLE);
            mViewDataBinding.loadMore.setVisibility(View.GONE);
            mViewDataBinding.reload.setVisibility(View.GONE);
            // Pages are appended, not replaced; a refresh starts from an empty list only if
            // clearAlbums ran first.
            myAlbums.addAll(albums);
            setupRecyclerView();
        } else {
            // An empty page shows the no-data prompt in the loading view instead of the list.
            mViewDataBinding.list.setVisibility(View.GONE);
            mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
            mViewDataBinding.reload.setVisibility(View.GONE);
            mViewDataBinding.loadMore.setNoMorePrompt(getString(R.string.no_data));
        }
    }

    @Override
    public void showLoadAlbumsError(String message) {
        MobclickAgent.reportError(getActivity(), message);
        ToastUtil.toastShort(getContext(), R.string.no_net);
        mViewDataBinding.list.setVisibility(View.GONE);
        mViewDataBinding.loadMore.setVisibility(View.GONE);
        mViewDataBinding.reload.setVisibility(View.VISIBLE);
        // Retry goes through onResume(), which restarts from page 1.
        mViewDataBinding.reload.setOnReloadClickListener(new ReloadView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                onResume();
            }
        });
    }

    @Override
    public void showNoMoreAlbums() {
        LogUtil.e(AlbumHomeFragment.TAG, "showNoMoreAlbums");
        // Read by the load-more handler message and cleared again by OnResume.
        isNoMore = true;
        mViewDataBinding.list.setVisibility(View.VISIBLE);
        mViewDataBinding.list.setRefreshComplete();
        mViewDataBinding.list.setLoadMoreComplete(isNoMore);
        mViewDataBinding.loadMore.setVisibility(View.GONE);
        mViewDataBinding.reload.setVisibility(View.GONE);
    }

    @Override
    public void showLogin() {
        ToastUtil.toastShort(getActivity(), "进行登录");
        // Opens the login screen with request code 11.
        LoginSplashActivity.start(getActivity(), 11);
    }

    @Override
    public void showNetError(String message) {
        MobclickAgent.reportError(getActivity(), message);
        ToastUtil.toastShort(getActivity(), message);
    }

    @Override
    public void showSignDialog(SignNextNumAndInvite signNextNumAndInvite) {
        Bundle bundle = new Bundle();
        // Holds the first album stored in setupRecyclerView, or null if the adapter has not been
        // built yet.
        bundle.putSerializable("album", mAlbums);
        bundle.putSerializable("signNextNumAndInvite", signNextNumAndInvite);
        ActivityUtil.startActivity(getActivity(), SignInActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e(TAG, "onDestroy()");
        // Passing null removes every pending delayed refresh or load-more, so none of them touches
        // the views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only to the adapter; before the first page has arrived they are
        // logged and dropped.
        if (null != mAdapter) {
            LogUtil.e(TAG, "OnActivityResult");
            mAdapter.onActivityResult(requestCode, resultCode, data);
        } else {
            LogUtil.e(TAG, "OnActivityResult=null");
        }
    }
}
