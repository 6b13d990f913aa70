/*
 * Shows a paged ranking of supporters driven by the presenter. doStart asks for a page, and each
 * time the list hits bottom another page is requested. The presenter answers through the
 * SupportRank.View callbacks, which either append rows or set the footer's end prompt and stop
 * paging. Errors only show a toast.
 */
package com.dorvoto.qingdouke.userinfo;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.RankedSupporter;
import com.dorvoto.qingdouke.architecture.model.RankedUser;
import com.dorvoto.qingdouke.architecture.module.me.SupportRank;
import com.dorvoto.qingdouke.databinding.ActivityCloseRankBinding;

import java.util.List;

@ContentView(R.layout.activity_close_rank)
public class SupportRankActivity extends BaseViewByActivity<SupportRank.Presenter, ActivityCloseRankBinding>
        implements SupportRank.View {
    /**
     * Created in setupView. Every show callback appends to it, so setupView must run before any of
     * them.
     */
    private RecyclerViewAdapter mAdapter;

    @Override
    protected void doStart() {
        getPresenter().loadSupportRank();
    }

    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.list);
        // Rows render RankedUser items with CloseRankViewHolder, and the loadMore footer stays
        // after the last row.
        mAdapter.addViewType(RankedUser.class, CloseRankViewHolder.class, R.layout.close_rank);
        mAdapter.addFooterView(mViewDataBinding.loadMore);
        // hitTop does nothing. hitBottom requests the next page, which is the only way further
        // pages are loaded.
        HitTopOrBottomSupport.setListener(mViewDataBinding.list, new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override
            public void hitTop() {

            }

            @Override
            public void hitBottom() {
                getPresenter().loadSupportRank();
            }
        });
    }


    @Override
    public void showSupportRank(List<RankedUser> body) {
        mAdapter.addAll(body);
    }

    @Override
    public void showNoSupportRank() {
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        // Removing the listener stops further requests. The list stays empty and the footer shows
        // no_data.
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showNoMoreSupportRank(List<RankedUser> body) {
        // The last page is still appended before paging stops. For example, a final page of 3 rows
        // shows them above the no_more_data prompt.
        mAdapter.addAll(body);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showLoadError(String error) {
        // The bottom listener is kept, so reaching the bottom again retries the load.
        ToastUtil.toastShort(this, error);
    }


}
