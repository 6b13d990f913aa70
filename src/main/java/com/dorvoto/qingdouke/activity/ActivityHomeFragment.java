/*
 * Shows a paged list that mixes two kinds of row, activities with models and plain activities, and
 * opens detail screens when they are tapped. setupView registers on the default EventBus, builds
 * the adapter and installs a bottom-hit listener that asks the presenter for more. doStart and a
 * SupportSuccessEvent both reattach that same listener and reload with true. The presenter drives
 * the view through showActivities, showNoMoreActivities, showNoActivity, showLoadActivitiesError
 * and clearList. Once no more data or no data is reported, the listener is removed, so paging
 * pauses until a restart, a reload click or a support event.
 */
package com.dorvoto.qingdouke.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.architecture.model.Activity;
import com.dorvoto.qingdouke.architecture.model.ActivityDetail;
import com.dorvoto.qingdouke.architecture.model.Model;
import com.dorvoto.qingdouke.architecture.module.activity.ActivityHome;
import com.dorvoto.qingdouke.databinding.FragmentActivityHomeBinding;
import com.dorvoto.qingdouke.ui.ReloadView;
import com.dorvoto.qingdouke.util.SupportSuccessEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@ContentView(R.layout.fragment_activity_home)
public class ActivityHomeFragment extends BaseViewByFragment<ActivityHome.Presenter, FragmentActivityHomeBinding> implements ActivityHome.View {
    RecyclerViewAdapter mAdapter;
    /**
     * Shared analytics payload, cleared before each click so that only the current title key is
     * sent.
     */
    Map<String,String> statistical = new HashMap<>();
    /**
     * Kept so that doStart and onSupportSuccess can reattach the same listener after it has been
     * removed.
     */
    HitTopOrBottomSupport.OnHitTopOrBottomListener mBottomListener;

    @Override
    public void setupView() {
        // Registered here and unregistered in onDestroy; onSupportSuccess receives events only
        // between the two calls.
        EventBus.getDefault().register(this);
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewDataBinding.list.setItemAnimator(new FadeInAnimator());
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.list);
        // ActivityDetail items use the with-models row. A tap on its destination area opens
        // ActivityDetailActivity, and a tap on a model opens ActivityModelDetailActivity with the
        // activity and model ids.
        mAdapter.addViewType(ActivityDetail.class, ActivityWithModelListViewHolder.class, R.layout.trip_shoot_with_girls_list_item, null, new ActivityWithModelListViewHolder.CallBack() {
            @Override
            public void onTripShootClick(ActivityDetail tripShoot) {
                statistical.clear();
                statistical.put("ActivityDetail", tripShoot.getTitle());
                // Logs a jumpView event carrying the title and a value of 0 before navigating.
                MobclickAgent.onEventValue(getActivity(),"jumpView",statistical,0);
                Bundle bundle = new Bundle();
                bundle.putInt("TRIP_SHOOT_DETAIL_KEY_ID", tripShoot.getId());
                ActivityUtil.startActivity(getActivity(), ActivityDetailActivity.class, bundle);
            }

            @Override
            public void onGirlClick(ActivityDetail tripShoot, Model girl) {
                ActivityModelDetailActivity.start(getActivity(), tripShoot.getId(), girl.getModelId());
            }
        });

        mAdapter.addViewType(Activity.class, ActivityListViewHolder.class, R.layout.trip_shoot_list_item, null, new ActivityListViewHolder.CallBack() {
            @Override
            public void onClick(Activity tripShoot) {
                statistical.clear();
                statistical.put("Activity",tripShoot.getTitle());
                MobclickAgent.onEventValue(getActivity(),"jumpView",statistical,0);
                Bundle bundle = new Bundle();
                bundle.putInt("TRIP_SHOOT_DETAIL_KEY_ID", tripShoot.getId());
                ActivityUtil.startActivity(getActivity(), ActivityDetailActivity.class, bundle);
            }
        });
        // Footers follow the items in this order: the load-more prompt, then the spacer.
        mAdapter.addFooterView(mViewDataBinding.loadMore);
        mAdapter.addFooterView(mViewDataBinding.spaceFooter);
        HitTopOrBottomSupport.setListener(mViewDataBinding.list, mBottomListener = new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override
            public void hitTop() {
            }

            @Override
            public void hitBottom() {
                // Bottom hits pass false, while doStart and support events pass true.
                getPresenter().loadActivities(false);
            }
        });
    }

    @Override
    protected void doStart() {
        HitTopOrBottomSupport.setListener(mViewDataBinding.list, mBottomListener);
        getPresenter().loadActivities(true);
    }

    @Subscribe
    public void onSupportSuccess(Object object) {
        if(object instanceof SupportSuccessEvent) {
            SupportSuccessEvent event = (SupportSuccessEvent)object;
            HitTopOrBottomSupport.setListener(mViewDataBinding.list, mBottomListener);
            getPresenter().loadActivities(true);
        }
    }

    @Override
    public void showActivities(List<Object> tripShoots) {
        mViewDataBinding.list.setPadding(0,0,0,0);
        mAdapter.addAll(tripShoots);
    }

    @Override
    public void showLoadActivitiesError(String message) {
        MobclickAgent.reportError(getActivity(),message);
        ToastUtil.toastShort(getContext(), R.string.no_net);
        mViewDataBinding.reload.setVisibility(View.VISIBLE);
        // The reload click calls doStart, which reattaches the bottom listener and reloads with
        // true.
        mViewDataBinding.reload.setOnReloadClickListener(new ReloadView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                doStart();
            }
        });
    }

    @Override
    public void showNoMoreActivities(List<Object> tripShoots) {
        mViewDataBinding.list.setPadding(0,0,0,0);
        mAdapter.addAll(tripShoots);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        // Paging stays off until a reload or support event sets the bottom listener again.
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showNoActivity() {
        // Nothing is added to the list; the footer shows the empty prompt and paging stops.
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void clearList() {
        mAdapter.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
