/*
 * Shows a paged, pull-to-refresh list of Goddes albums as the view side of a Goddess presenter.
 * OnResume checks login and, when logged in, showGoddesView restarts from page 1 and asks the
 * presenter for data; the presenter answers through showSuccess, showNoMore, showError or
 * clearView. Pages pile up in myAlbums, which a single adapter built on the first non-empty page
 * keeps showing. Pull and load-more gestures pass through mHandler with a 3 second delay, and
 * isRefresh, isNoMore and pageNo carry the paging state between these calls.
 */
package com.dorvoto.qingdouke;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.adapters.GoddesRecyclerViewAdapter;
import com.dorvoto.qingdouke.architecture.model.http.Goddes;
import com.dorvoto.qingdouke.architecture.module.goddess.Goddess;
import com.dorvoto.qingdouke.databinding.FragmentGoddessBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.home.HomeActivity;
import com.idisfkj.mylibrary.EnhanceRecyclerView;
import com.idisfkj.mylibrary.MyItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ContentView(R.layout.fragment_goddess)
public class GoddessFragment extends BaseViewByFragment<Goddess.Presenter, FragmentGoddessBinding> implements Goddess.View
{


    private static final String TAG ="GoddessFragment";


    /**
     * Tells both the presenter and the view code whether the current load came from a
     * pull-to-refresh; it stays set until a load-more clears it.
     */
    private boolean isRefresh = false;
    /**
     * isFirst turns false once the adapter is built; isNoMore is set by showNoMore and cleared
     * whenever loading restarts at page 1.
     */
    private boolean isFirst = true;
    private boolean isNoMore = false;
    /**
     * pageNo starts at 1 and grows by one per load-more request; pageSize stays 10.
     */
    private int pageNo = 1, pageSize = 10;

    /**
     * Each page received is appended here, and the adapter is built on this list.
     */
    private List<Goddes> myAlbums = new ArrayList<Goddes>();


    Map<String, String> statistical = new HashMap<>();

    GoddesRecyclerViewAdapter mAdapter;

    @Override
    protected void doStart() {

        LogUtil.e(TAG,"doStart（）");

    }

    @Override
    public void OnResume() {
        super.OnResume();
        /*标示当前是第二个tab页面*/
        HomeActivity.index = 1;
        LogUtil.e(TAG,"OnResume（）");

       // Without login no request is made: the list is hidden and the load-more view is reused to
       // show the no-data prompt.
       if(!getPresenter().isLogin()){
           ToastUtil.toastShort(getActivity(),R.string.please_login);
           mViewDataBinding.goddesList.setVisibility(View.GONE);
           mViewDataBinding.goddesLoadMore.setVisibility(View.VISIBLE);
           mViewDataBinding.goddesLoadMore.setNoMorePrompt(getString(R.string.no_data));

           mViewDataBinding.goddesReload.setVisibility(View.GONE);

        }
        else{
           showGoddesView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onDestroy() {
        // Drops pending delayed refresh and load-more messages so they do not run against a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void showGoddesView(){
        // Restarts paging from page 1. On a pull-to-refresh the list stays visible under its own
        // indicator; otherwise the list is hidden and the reset load-more view stands in as the
        // loading state.
        isNoMore =false;
        pageNo=1;
        if(isRefresh){mViewDataBinding.goddesList.setVisibility(View.VISIBLE);
            mViewDataBinding.goddesLoadMore.setVisibility(View.GONE);}
        else{
            mViewDataBinding.goddesList.setVisibility(View.GONE);
            mViewDataBinding.goddesLoadMore.setVisibility(View.VISIBLE);
            mViewDataBinding.goddesLoadMore.reset();}

        mViewDataBinding.goddesReload.setVisibility(View.GONE);

        LogUtil.e(TAG,"showGoddesView（）");
        getPresenter().loadData(isRefresh,pageNo,pageSize);

    }

    @Override
    public void clearView() {
        myAlbums.clear();
    }

    @Override
    public void showNoMore() {
        LogUtil.e(TAG,"showNoMore()");
        isNoMore = true;
        mViewDataBinding.goddesList.setVisibility(View.VISIBLE);
        mViewDataBinding.goddesList.setRefreshComplete();
        mViewDataBinding.goddesList.setLoadMoreComplete(isNoMore);
        mViewDataBinding.goddesLoadMore.setVisibility(View.GONE);
        mViewDataBinding.goddesReload.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        mViewDataBinding.goddesList.setVisibility(View.GONE);
        mViewDataBinding.goddesLoadMore.setVisibility(View.GONE);
        mViewDataBinding.goddesReload.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess(List<Goddes> goddes) {
        mViewDataBinding.goddesList.setVisibility(View.VISIBLE);
        mViewDataBinding.goddesLoadMore.setVisibility(View.GONE);
        mViewDataBinding.goddesReload.setVisibility(View.GONE);
        setView(goddes);
    }

    @Override
    public void setupView() {

        mViewDataBinding.goddesReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry after an error goes through the fragment's onResume lifecycle method.
                onResume();
            }
        });

    }

    private void setView(List<Goddes> Goddes) {

        LogUtil.e(TAG,"albums.size():" + Goddes.size());
        // A non-empty page is appended and shown. An empty one hides the list and shows the
        // no-data prompt, even when earlier pages are already loaded.
        if (Goddes.size() > 0) {
            mViewDataBinding.goddesList.setVisibility(View.VISIBLE);
            mViewDataBinding.goddesLoadMore.setVisibility(View.GONE);
            mViewDataBinding.goddesReload.setVisibility(View.GONE);
            myAlbums.addAll(Goddes);
            setupRecyclerView();

        } else {
            mViewDataBinding.goddesList.setVisibility(View.GONE);
            mViewDataBinding.goddesLoadMore   .setVisibility(View.VISIBLE);
            mViewDataBinding.goddesReload.setVisibility(View.GONE);
            mViewDataBinding.goddesLoadMore.setNoMorePrompt(getString(R.string.no_data));
        }


    }


    private void setupRecyclerView() {


        try {
            // The first non-empty page builds the layout manager, adapter and item decoration
            // once; later pages only notify the adapter. Because isFirst is cleared here, every
            // later call also closes whichever indicator, refresh or load-more, matches isRefresh.
            if (mAdapter == null) {
                LogUtil.e(TAG,"(mAdapter == null");
                isFirst = false;
                mViewDataBinding.goddesList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

                mAdapter = new GoddesRecyclerViewAdapter(getContext(), myAlbums);

                mViewDataBinding.goddesList.setAdapter(mAdapter);
                mViewDataBinding.goddesList.addItemDecoration(new MyItemDecoration(getContext(),10));

            } else {
                LogUtil.e(TAG,"mAdapter != null");
                mAdapter.notifyDataSetChanged();
                if(!isFirst) {

                    if (isRefresh) {
                        mViewDataBinding.goddesList.setRefreshComplete();
                    } else {
                        mViewDataBinding.goddesList.setLoadMoreComplete(isNoMore);
                    }

                }
            }
            /*下拉刷新*/
            mViewDataBinding.goddesList.setPullToRefreshListener(new EnhanceRecyclerView.PullToRefreshListener() {

                @Override
                public void onRefreshing() {
                    refreshData();
                }
            });
            /*上拉加载更多*/
            mViewDataBinding.goddesList.setLoadMoreListener(new EnhanceRecyclerView.LoadMoreListener() {

                @Override
                public void onLoadMore() {
                    loadMoreData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    public void refreshData() {
        // Message 1 in mHandler means refresh; the 3000 ms delay holds the reload back by three
        // seconds.
        mHandler.sendEmptyMessageDelayed(1, 3000);
    }

    public void loadMoreData() {
        mHandler.sendEmptyMessageDelayed(2, 3000);
    }




    /**
     * Message 1 sets isRefresh and reloads page 1 through showGoddesView; message 2 asks for the
     * next page unless showNoMore has already run.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // 下拉刷新操作
                isRefresh = true;
                showGoddesView();

            }
            if (msg.what == 2) {
                // 上拉加载更多操作
                if(!isNoMore){
                    isRefresh = false;
                    pageNo = pageNo+1;
                    mViewDataBinding.goddesList.setVisibility(View.VISIBLE);
                    mViewDataBinding.goddesLoadMore.setVisibility(View.VISIBLE);
                    mViewDataBinding.goddesLoadMore.reset();
                    mViewDataBinding.goddesReload.setVisibility(View.GONE);
                    getPresenter().loadData(isRefresh,pageNo,pageSize);

                }
                else{
                    mViewDataBinding.goddesList.setLoadMoreComplete(isNoMore);

                }
            }

        };
    };


}
