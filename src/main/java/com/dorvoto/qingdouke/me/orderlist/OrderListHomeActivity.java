/*
 * Shows the user's orders in a one-column RecyclerView and switches among three views: the list,
 * the loadMore footer used as a loading or empty indicator, and a reload button. doStart hides the
 * list, shows a reset footer and asks the presenter for orders. The presenter answers through
 * showOrders, showNoOrders or showLoadOrdersError. The layout manager, decoration, animator and
 * Order row type are set up in setView, which runs only once orders arrive.
 */
package com.dorvoto.qingdouke.me.orderlist;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

import com.dorvoto.qingdouke.OrderViewHolder;
import com.dorvoto.qingdouke.R;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.album.albumlist.ItemOffsetDecoration;
import com.dorvoto.qingdouke.architecture.model.Order;
import com.dorvoto.qingdouke.architecture.module.me.orderlist.OrderList;
import com.dorvoto.qingdouke.databinding.ActivityOrderListHomeBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.util.Util;

import java.util.List;

@ContentView(R.layout.activity_order_list_home)
public class OrderListHomeActivity extends BaseViewByActivity<OrderList.Presenter, ActivityOrderListHomeBinding> implements OrderList.View {

    /**
     * Created by the first doStart and reused afterwards; setView and the span lookup read it, so
     * it must exist before orders are shown.
     */
    RecyclerViewAdapter mAdapter;
    /**
     * With one span the grid acts as a vertical list, and every position, the footer included,
     * fills the whole row.
     */
    static final int COLUMN = 1;

    @Override
    public void setupView() {
        setOnclick();

    }

    @Override
    protected void doStart() {
        // Later starts, such as a reload tap, keep the existing adapter instead of building a new
        // one.
        if (mAdapter == null) {
            mAdapter = new RecyclerViewAdapter(mViewDataBinding.orderList);
        }
        mViewDataBinding.orderList.setVisibility(View.GONE);
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        mViewDataBinding.orderReload.setVisibility(View.GONE);
        // Clears any no-data prompt left by an earlier showNoOrders so the footer shows its
        // loading state again.
        mViewDataBinding.loadMore.reset();
        // Passes null as the argument; the result comes back through one of the three View
        // callbacks below.
        getPresenter().loadOrders(null);
    }

    @Override
    protected void OnResume() {
        super.OnResume();
        Util.setWindowStatusBarColor(this, R.color.height_blue);

    }

    private void setOnclick() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewDataBinding.orderReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reload reruns the full start sequence, so the list hides and the footer shows
                // again before the presenter is asked.
                doStart();
            }
        });
    }

    private void setView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMN);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter.isHeaderOrFooter(position)) {
                }
                return COLUMN;
            }
        });
        mViewDataBinding.orderList.setLayoutManager(layoutManager);
        mViewDataBinding.orderList.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.six_dp, mAdapter, layoutManager));
        mViewDataBinding.orderList.setItemAnimator(new FadeInAnimator());
        mAdapter.addViewType(Order.class, OrderViewHolder.class, R.layout.order_list_item, new RecyclerViewAdapter.OnItemClickListener<Order>() {
            @Override
            public void onItemClick(Order data, int position) {
            }
        });
        // The same loadMore view that this class shows and hides as a status indicator is also
        // added as the adapter's footer.
        mAdapter.addFooterView(mViewDataBinding.loadMore);
    }

    @Override
    public void showOrders(List<Object> orders) {
        LogUtil.e(TAG, "orders.size()" + orders.size());
        // Orders are appended to the adapter's items, not swapped in, and setView runs only after
        // the adapter holds them.
        mAdapter.addAll(orders);
        mViewDataBinding.orderList.setVisibility(View.VISIBLE);
        mViewDataBinding.orderReload.setVisibility(View.GONE);
        mViewDataBinding.loadMore.setVisibility(View.GONE);
        setView();
    }

    @Override
    public void showNoOrders() {
        LogUtil.e(TAG, "showNoOrders");
        mViewDataBinding.orderList.setVisibility(View.GONE);
        mViewDataBinding.orderReload.setVisibility(View.GONE);
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        // The footer stays visible but shows the no-data text instead of loading. Removing the
        // list's top-or-bottom listener stops it from reacting to scrolling to an edge.
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.orderList);
    }

    @Override
    public void showLoadOrdersError(String message) {
        mViewDataBinding.orderList.setVisibility(View.GONE);
        mViewDataBinding.loadMore.setVisibility(View.GONE);
        // The message is not displayed; the user sees only the reload button, whose tap calls
        // doStart.
        mViewDataBinding.orderReload.setVisibility(View.VISIBLE);
    }
}
