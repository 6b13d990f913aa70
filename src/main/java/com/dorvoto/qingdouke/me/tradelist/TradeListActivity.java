/*
 * Shows the user's trades in a vertical list and opens a detail screen when a row is tapped.
 * setupView wires up three things: the back button, an adapter that binds Trade rows through
 * TradeListViewHolder with the loadMore view as footer, and a scroll listener that asks the
 * presenter for more trades whenever the list hits bottom. doStart requests the first load. The
 * presenter answers through the TradeList.View callbacks. Each one that receives trades replaces
 * the adapter content. The two "no trades" callbacks also set the footer prompt and detach the
 * scroll listener, so no further loads fire.
 */
package com.dorvoto.qingdouke.me.tradelist;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Trade;
import com.dorvoto.qingdouke.architecture.module.me.tradelist.TradeList;
import com.dorvoto.qingdouke.databinding.ActivityTradeListBinding;
import com.dorvoto.qingdouke.me.tradelist.tradeinfo.TradeDetailActivity;
import com.dorvoto.qingdouke.util.Util;

import java.util.List;

@ContentView(R.layout.activity_trade_list)
public class TradeListActivity extends BaseViewByActivity<TradeList.Presenter,ActivityTradeListBinding>
    implements TradeList.View{

    RecyclerViewAdapter mAdapter;

    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before the item type and footer are registered on it below.
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.list);

        // Rows are Trade objects; a tap passes the trade's id to the detail screen.
        mAdapter.addViewType(Trade.class, TradeListViewHolder.class, R.layout.trade_list_item,new RecyclerViewAdapter.OnItemClickListener<Trade>(){
            @Override
            public void onItemClick(Trade data, int position) {
                TradeDetailActivity.start(mThis,data.getId());
            }
        });
        // The loadMore view sits after the last row and later shows the "no data" or "no more
        // data" prompt.
        mAdapter.addFooterView(mViewDataBinding.loadMore);


        // This listener stays attached until showNoTrades or showNoMoreTrades removes it, so
        // hitting bottom keeps requesting trades until then.
        HitTopOrBottomSupport.setListener(mViewDataBinding.list,new HitTopOrBottomSupport.OnHitTopOrBottomListener(){
            @Override
            public void hitTop() {

            }

            @Override
            public void hitBottom() {
                getPresenter().loadTrades();
            }
        });

        Util.transparentStatusBar(this, mViewDataBinding.top, mViewDataBinding.statusBarBackground);
    }

    @Override
    protected void doStart() {
        getPresenter().loadTrades();
    }

    @Override
    public void showLoadTradesError(String message) {
        ToastUtil.toastShort(this,message);
    }

    @Override
    public void showTrades(List<Trade> trades) {
        // Clearing before adding makes the passed list replace everything shown, so each call must
        // carry every trade to display, not only the newest page.
        mAdapter.clear();
        mAdapter.addAll(trades);
    }

    @Override
    public void showNoTrades() {
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        // Detaching the listener stops hitBottom from triggering any more loads.
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showNoMoreTrades(List<Trade> trades) {
        mAdapter.clear();
        mAdapter.addAll(trades);
        // Shows the given trades, then marks the end of the list and stops further paging.
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }
}
