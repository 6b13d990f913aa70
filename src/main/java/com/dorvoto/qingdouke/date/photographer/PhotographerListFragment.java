/*
 * Shows users in a two-column grid, with the same paging and refresh flow as the girl list, and
 * opens the user's moment screen on tap with group id 2. doStart requests the first load, reaching
 * the bottom requests more, and pull-to-refresh re-registers the bottom listener and loads from
 * the start. The presenter replies through the show and clear methods. The no-data and
 * no-more-data replies remove the bottom listener, so paging stops until a refresh. The span
 * lookup and the offset decoration both depend on the adapter created here.
 */
package com.dorvoto.qingdouke.date.photographer;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.ItemClickSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumlist.ItemOffsetDecoration;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.date.photographerlist.PhotoGrapherList;
import com.dorvoto.qingdouke.databinding.FragmentPhotographerListBinding;
import com.dorvoto.qingdouke.ui.PtrView;
import com.dorvoto.qingdouke.userinfo.UserMomentActivity;
import com.dinuscxj.refresh.RecyclerRefreshLayout;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

@ContentView(R.layout.fragment_photographer_list)
public class PhotographerListFragment
        extends BaseViewByFragment<PhotoGrapherList.Presenter, FragmentPhotographerListBinding>
        implements PhotoGrapherList.View{

    /**
     * The grid layout manager and the span lookup share this column count, so footers can stretch
     * over every column.
     */
    static final int COLUMN_NUM = 2;

    RecyclerViewAdapter mAdapter;

    @Override
    protected void doStart() {
        getPresenter().loadPhotographers(true);
    }

    @Override
    public void setupView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMN_NUM);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads mAdapter, which is assigned later in setupView, because lookups run only
                // during layout. With 5 users and the two footers, positions 0 to 4 take one
                // column each, and 5 and 6 each take a full row.
                return mAdapter.isHeaderOrFooter(position) ? COLUMN_NUM : 1;
            }
        });
        mViewDataBinding.list.setLayoutManager(layoutManager);
        // This FadeInAnimator comes from the wasabeef library, as in the other lists.
        mViewDataBinding.list.setItemAnimator(new FadeInAnimator());
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.list);
        // The decoration gets the six_dp spacing together with the adapter and layout manager it
        // lays out against.
        mViewDataBinding.list.addItemDecoration(new ItemOffsetDecoration(getContext(),
                R.dimen.six_dp, mAdapter, layoutManager));
        // Footer order is the load-more prompt first, then the spacer.
        mAdapter.addFooterView(mViewDataBinding.loadMore);
        mAdapter.addFooterView(mViewDataBinding.spaceFooter);
        mAdapter.addViewType(User.class, PhotographerListViewHolder.class,
                R.layout.photographer_list_item);
        ItemClickSupport.setListener(mViewDataBinding.list, new ItemClickSupport.OnItemClickListener() {
            @Override
            public boolean onItemClick(RecyclerView recyclerView, View v, int adapterPosition, long id) {
                User photographer = (User) mAdapter.getItem(adapterPosition);
                // Sets group id 2 on the adapter's own object (the girl list uses 1) before it
                // goes into the Bundle under KEY_USER.
                photographer.setGroupId(2);
                Bundle extraData = new Bundle();
                extraData.putSerializable("KEY_USER", photographer);
                ActivityUtil.startActivity(getActivity(),
                        UserMomentActivity.class, extraData);
                return false;
            }

            @Override
            public boolean onItemLongClick(RecyclerView recyclerView, View v, int adapterPosition, long id) {
                return false;
            }
        });
        // Kept in a final local so onRefresh can register this same listener again after
        // showNoPhotographers or showNoMorePhotographers has removed it.
        final HitTopOrBottomSupport.OnHitTopOrBottomListener hitListener = new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override
            public void hitTop() {

            }

            @Override
            public void hitBottom() {
                getPresenter().loadPhotographers(false);
            }
        };
        HitTopOrBottomSupport.setListener(mViewDataBinding.list, hitListener);
        mViewDataBinding.ptr.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HitTopOrBottomSupport.setListener(mViewDataBinding.list, hitListener);
                getPresenter().loadPhotographers(true);
            }
        });
        // Shows the indicator before the first answer; showNoPhotographers, showPhotographers and
        // showNoMorePhotographers turn it off.
        mViewDataBinding.ptr.setRefreshing(true);
        mViewDataBinding.ptr.setRefreshView(new PtrView(getContext()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void showNoPhotographers() {
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        mViewDataBinding.ptr.setRefreshing(false);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        // From here on, hitBottom no longer requests pages. Only setupView and pull-to-refresh
        // register the listener again.
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showPhotographers(List<User> Photographers) {
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        mViewDataBinding.ptr.setRefreshing(false);
        // Appends to the existing rows; only clearList empties them.
        mAdapter.addAll(Photographers);
    }

    @Override
    public void showLoadPhotographersError(String message) {
        // Shows a fixed no-network toast; the message argument is not displayed.
        ToastUtil.toastShort(getContext(), R.string.no_net);
    }

    @Override
    public void clearList() {
        mAdapter.clear();
    }

    @Override
    public void showNoMorePhotographers(List<User> body) {
        // Appends the last page directly, then shows the no-more-data prompt and stops paging
        // until the next refresh.
        mAdapter.addAll(body);
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        mViewDataBinding.ptr.setRefreshing(false);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }
}
