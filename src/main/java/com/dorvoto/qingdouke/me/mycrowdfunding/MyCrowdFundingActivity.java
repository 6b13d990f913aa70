/*
 * Lists crowdfunding entries in a vertical list whose rows are bound by MyCrowdFundingViewHolder.
 * Tapping a row that has models opens the model detail screen. setupView wires the back button,
 * the adapter, the footer and a scroll listener. doStart asks the presenter for the first load,
 * and every hit of the list bottom asks again. The presenter answers through showMyCrowdFundings,
 * which appends rows, or showMyCrowdFundingsError, which shows a toast; both set the footer's
 * no-more prompt.
 */
package com.dorvoto.qingdouke.me.mycrowdfunding;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.activity.ActivityModelDetailActivity;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.architecture.model.CrowdFunding;
import com.dorvoto.qingdouke.architecture.module.me.mycrowdfunding.MyCrowdFunding;
import com.dorvoto.qingdouke.databinding.ActivityMyCrowdFundingBinding;

import java.util.List;

@ContentView(R.layout.activity_my_crowd_funding)
public class MyCrowdFundingActivity extends BaseViewByActivity<MyCrowdFunding.Presenter, ActivityMyCrowdFundingBinding> implements MyCrowdFunding.View {


    /**
     * Created in setupView and filled by showMyCrowdFundings, so data can only be shown once
     * setupView has run.
     */
    RecyclerViewAdapter mAdapter;

    @Override
    public void setupView() {

        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCrowdFundingActivity.this.finish();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mViewDataBinding.list.setLayoutManager(layoutManager);
        mViewDataBinding.list.setItemAnimator(new FadeInAnimator());
        // The adapter is bound to this RecyclerView; each CrowdFunding item is inflated from
        // my_crowd_funding_list_item and bound by MyCrowdFundingViewHolder.
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.list);
        mAdapter.addViewType(CrowdFunding.class, MyCrowdFundingViewHolder.class, R.layout.my_crowd_funding_list_item, new
                RecyclerViewAdapter.OnItemClickListener<CrowdFunding>() {
                    @Override
                    public void onItemClick(CrowdFunding crowdFunding, int position) {
                        // Rows without models open nothing. Only the first
                        // model's id is passed on, together with the crowdfunding id.
                        if (crowdFunding.getModels() == null || crowdFunding.getModels().isEmpty()) {
                            return;
                        }
                        ActivityModelDetailActivity.start(mThis, crowdFunding.getId(), crowdFunding.getModels().get(0).getModelId());
                    }
                });

        // The loadMore view is added as a footer, so it scrolls as the last row below every loaded
        // item.
        mAdapter.addFooterView(mViewDataBinding.loadMore);

        // Only hitBottom acts. The listener is never removed here, so each new bottom hit calls
        // the presenter again.
        HitTopOrBottomSupport.setListener(mViewDataBinding.list, new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override
            public void hitTop() {

            }

            @Override
            public void hitBottom() {
                getPresenter().loadMyCrowdFundings();
            }
        });
    }

    @Override
    protected void doStart() {
        // First load; later loads come from hitBottom.
        getPresenter().loadMyCrowdFundings();
    }

    @Override
    public void showMyCrowdFundings(List<CrowdFunding> crowdFundings) {
        // Appends rather than replaces, so pages accumulate in the order they arrive.
        mAdapter.addAll(crowdFundings);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
    }

    @Override
    public void showMyCrowdFundingsError(String message) {
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        // The presenter's message is not displayed; a fixed text is toasted instead.
        Toast.makeText(this, "访问网络失败！ ", Toast.LENGTH_SHORT).show();
    }
}
