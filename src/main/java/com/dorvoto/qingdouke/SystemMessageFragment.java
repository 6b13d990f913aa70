/*
 * Lists system messages for a SystemMessage.Presenter, which answers through the show methods.
 * setupView builds the adapter, marks messages read on click and requests pages at the list
 * bottom. Loads are also requested in doStart and OnResume. The success paths and the exact-text
 * error save a count under "sysconut". The empty, last-page and error paths set the footer prompt
 * and detach the bottom listener, which stops paging.
 */
package com.dorvoto.qingdouke;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TabHost;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByFragment;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.architecture.model.SysMsg;
import com.dorvoto.qingdouke.architecture.module.message.SystemMessage;
import com.dorvoto.qingdouke.databinding.FragmentSystemMessageBinding;
import com.dorvoto.qingdouke.util.SharedPreferencesUtils;

import java.util.List;

@ContentView(R.layout.fragment_system_message)
public class SystemMessageFragment extends BaseViewByFragment<SystemMessage.Presenter, FragmentSystemMessageBinding> implements SystemMessage.View {

    /**
     * Created in setupView; every show method uses it and relies on that having run.
     */
    RecyclerViewAdapter mAdapter;

    @Override
    protected void doStart() {
        getPresenter().loadSystemMessage();
    }

    /**
     * Needs the hosting activity's layout to have a TabHost with id tab_host; it hides the badge
     * on the tab at index 2, the third tab.
     */
    private void hideMessage() {
        TabHost tabHost = (TabHost) getActivity().findViewById(R.id.tab_host);
        tabHost.getTabWidget().getChildTabViewAt(2).findViewById(R.id.message_badge).setVisibility(android.view.View.GONE);
    }

    @Override
    public void setupView() {
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.list);
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewDataBinding.list.setItemAnimator(new FadeInAnimator());

        mAdapter.addViewType(SysMsg.class, SystemMessageListViewHolder.class,
                R.layout.system_message_list_item, new RecyclerViewAdapter.OnItemClickListener<SysMsg>() {
                    @Override
                    public void onItemClick(SysMsg item, int i) {
                        // Only the first click on an unread message flags it locally and reports
                        // its id, so repeat clicks send nothing.
                        if (!item.isCheck()) {
                            item.setCheck(true);
                            getPresenter().check(item.getId());
                        }

                    }
                });
        mAdapter.addFooterView(mViewDataBinding.loadMore);
        HitTopOrBottomSupport.setListener(mViewDataBinding.list, new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override
            public void hitTop() {
            }

            @Override
            public void hitBottom() {
                getPresenter().loadSystemMessage();
            }
        });
    }

    @Override
    public void showSystemMessage(List<SysMsg> body) {
        // Saves the size of this batch alone, not the number of rows the adapter holds.
        SharedPreferencesUtils.saveInt(getActivity(), "sysconut", body.size());
        mAdapter.addAll(body);
    }

    @Override
    public void showNoSystemMessage() {
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        SharedPreferencesUtils.saveInt(getActivity(), "sysconut", 0);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showNoMoreSystemMessage(List<SysMsg> body) {
        SharedPreferencesUtils.saveInt(getActivity(), "sysconut", body.size());
        // Clearing first makes the final page replace the rows already listed instead of appending
        // to them.
        mAdapter.clear();
        mAdapter.addAll(body);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showLoadSystemMessageError(String message) {
        // Both branches set the no-data prompt and stop paging, but only a message equal to this
        // exact text also resets the saved count to 0.
        if ("暂无系统消息".equals(message)) {
            mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
            SharedPreferencesUtils.saveInt(getActivity(), "sysconut", 0);
            HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
        } else {
            mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
            HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
        }
    }

    @Override
    public void OnResume() {
        // Requests a reload before the base class resume runs.
        getPresenter().loadSystemMessage();
        super.OnResume();
    }
}
