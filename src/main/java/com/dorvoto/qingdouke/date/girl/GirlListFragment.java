/*
 * Shows a vertically scrolling, paged list of users and opens a user's moment screen when a row is
 * tapped. The fragment is the view side of GirlList: doStart asks the presenter for the first
 * load, reaching the list bottom asks for more, and pull-to-refresh asks again from the start. The
 * presenter answers through the show and clear methods. One bottom listener is registered at
 * setup, removed when the presenter reports no data or no more data, and registered again on each
 * refresh, so paging stays stopped until the user pulls down.
 */
package com.dorvoto.qingdouke.date.girl;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.date.girllist.GirlList;
import com.dorvoto.qingdouke.databinding.FragmentGirlListBinding;
import com.dorvoto.qingdouke.ui.PtrView;
import com.dorvoto.qingdouke.userinfo.UserMomentActivity;
import com.dinuscxj.refresh.RecyclerRefreshLayout;

import java.util.List;

@ContentView(R.layout.fragment_girl_list)
public class GirlListFragment extends BaseViewByFragment<GirlList.Presenter,FragmentGirlListBinding>
        implements GirlList.View {

    /**
     * Holds user rows plus two footers; it is created in setupView, so every show and clear method
     * relies on setupView having run first.
     */
    RecyclerViewAdapter mAdapter;

    @Override
    protected void doStart() {
        // true is passed here and on refresh, false when the list hits bottom.
        getPresenter().loadGirls(true);
    }

    @Override
    public void setupView() {
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewDataBinding.list.setItemAnimator(new FadeInAnimator());
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.list);
        // Rows of type User are bound through GirlListViewHolder using the girl_list_item layout.
        mAdapter.addViewType(User.class, GirlListViewHolder.class, R.layout.girl_list_item);
        // Footer order is the load-more prompt first, then the spacer.
        mAdapter.addFooterView(mViewDataBinding.loadMore);
        mAdapter.addFooterView(mViewDataBinding.spaceFooter);
        ItemClickSupport.setListener(mViewDataBinding.list, new ItemClickSupport.OnItemClickListener() {
            @Override
            public boolean onItemClick(RecyclerView recyclerView, View v, int adapterPosition, long id) {
                User girl = (User) mAdapter.getItem(adapterPosition);
                // Sets group id 1 on the adapter's own object (the photographer list uses 2)
                // before it goes into the Bundle under KEY_USER.
                girl.setGroupId(1);
                Bundle extra = new Bundle();
                extra.putSerializable("KEY_USER", girl);
                ActivityUtil.startActivity(getActivity(),
                        UserMomentActivity.class, extra);
                return false;
            }

            @Override
            public boolean onItemLongClick(RecyclerView recyclerView, View v, int adapterPosition, long id) {
                return false;
            }
        });
        // Kept in a final local so the refresh listener can register this same instance again
        // after a show method has removed it.
        final HitTopOrBottomSupport.OnHitTopOrBottomListener bottomListener = new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override
            public void hitTop() {

            }

            @Override
            public void hitBottom() {
                getPresenter().loadGirls(false);
            }
        };
        HitTopOrBottomSupport.setListener(mViewDataBinding.list, bottomListener);
        mViewDataBinding.ptr.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HitTopOrBottomSupport.setListener(mViewDataBinding.list, bottomListener);
                getPresenter().loadGirls(true);
            }
        });
        // Shows the indicator before the first answer arrives; showNoGirls, showNoMoreGirls and
        // showGirls turn it off.
        mViewDataBinding.ptr.setRefreshing(true);
        mViewDataBinding.ptr.setRefreshView(new PtrView(getContext()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void showNoGirls() {
        mViewDataBinding.ptr.setRefreshing(false);
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        mViewDataBinding.loadMore.setNoMorePrompt(
                getString(R.string.no_data));
        // From here on, hitBottom no longer requests pages. Pull-to-refresh registers the
        // listener again.
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showNoMoreGirls(List<User> girls) {
        // Appends the last page through showGirls, then replaces the prompt with the no-more-data
        // text and stops paging.
        showGirls(girls);
        mViewDataBinding.ptr.setRefreshing(false);
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        mViewDataBinding.loadMore.setNoMorePrompt(
                getString(R.string.no_more_data));
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showGirls(List<User> girls) {
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        mViewDataBinding.ptr.setRefreshing(false);
        // Appends to the existing rows; only clearList empties them.
        mAdapter.addAll(girls);
    }

    @Override
    public void showLoadGirlsError(String message) {
        // Shows a fixed no-network toast; the message argument is not displayed.
        ToastUtil.toastShort(getContext(), R.string.no_net);
    }

    @Override
    public void clearList() {
        mAdapter.clear();
    }

}
