/*
 * Lists system messages in a one-column recycler view with a load-more footer, and marks a message
 * as checked the first time it is tapped. Loading is requested from doStart, from each OnResume
 * and each time the list hits its bottom. The presenter answers through one of the four show
 * methods. Those callbacks save a message count under "sysconut" in shared preferences, and the
 * ones that end paging remove the bottom listener so scrolling fires no further loads.
 */
package com.dorvoto.qingdouke.me.message;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.SystemMessageListViewHolder;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.architecture.model.SysMsg;
import com.dorvoto.qingdouke.architecture.module.message.SystemMessage;
import com.dorvoto.qingdouke.databinding.ActivityMessageListHomeBinding;
import com.dorvoto.qingdouke.util.SharedPreferencesUtils;
import com.dorvoto.qingdouke.util.Util;

import java.util.List;

@ContentView(R.layout.activity_message_list_home)
public class MessageActivity extends BaseViewByActivity<SystemMessage.Presenter, ActivityMessageListHomeBinding>
        implements SystemMessage.View {


    RecyclerViewAdapter mAdapter;
    static final int COLUMN = 1;




    @Override
    protected void doStart() {
        getPresenter().loadSystemMessage();
    }

    @Override
    public void setupView() {

        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        mAdapter = new RecyclerViewAdapter(mViewDataBinding.orderList);
        mViewDataBinding.orderList.setLayoutManager(
                new LinearLayoutManager(getContext()));

        mViewDataBinding.orderList.setItemAnimator(new FadeInAnimator());

        mAdapter.addViewType(SysMsg.class, SystemMessageListViewHolder.class, R.layout.system_message_list_item,
                new RecyclerViewAdapter.OnItemClickListener<SysMsg>() {
                    @Override
                    public void onItemClick(SysMsg sysMsg, int position) {

                        // The flag is set locally before the presenter call, so later taps on the
                        // same item send no second check request; the presenter gets only the
                        // message id.
                        if (!sysMsg.isCheck()) {
                            sysMsg.setCheck(true);
                            getPresenter().check(sysMsg.getId());
                        }

                    }
                });

        // The load-more view sits after the items and carries the no-data and no-more prompts set
        // below.
        mAdapter.addFooterView(mViewDataBinding.loadMore);

        // Reaching the bottom requests the next batch; reaching the top does nothing.
        HitTopOrBottomSupport.setListener(mViewDataBinding.orderList, new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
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
    public void showSystemMessage(List<SysMsg> messages) {
        // Saves the size of this batch only, not the total the adapter now holds.
        SharedPreferencesUtils.saveInt(this,"sysconut",messages.size());
        // Appends, so earlier batches stay in the list.
        mAdapter.addAll(messages);
    }

    @Override
    public void showNoSystemMessage() {

        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        SharedPreferencesUtils.saveInt(this,"sysconut",0);
        // Removing the listener stops bottom hits from requesting more messages.
        HitTopOrBottomSupport.removeListener(mViewDataBinding.orderList);


    }

    @Override
    public void showNoMoreSystemMessage(List<SysMsg> body) {
        SharedPreferencesUtils.saveInt(this,"sysconut",body.size());
        // Unlike showSystemMessage, this clears the adapter first, so this final batch replaces
        // every item shown before.
        mAdapter.clear();
        mAdapter.addAll(body);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.orderList);

    }

    @Override
    public void showLoadSystemMessageError(String message) {
        // Both branches show the no-data prompt and stop paging. Only the "no system messages"
        // reply also resets the saved count to 0; any other error leaves the previous count.
        if ("暂无系统消息".equals(message)){
            mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
            SharedPreferencesUtils.saveInt(this,"sysconut",0);
            HitTopOrBottomSupport.removeListener(mViewDataBinding.orderList);
        }else {
            mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
            HitTopOrBottomSupport.removeListener(mViewDataBinding.orderList);
        }


    }

    @Override
    public void OnResume() {
        // Messages are requested on every resume as well as in doStart; the status bar colour is
        // set after the base resume runs.
        getPresenter().loadSystemMessage();
        super.OnResume();
        Util.setWindowStatusBarColor(this, R.color.height_blue);
    }
}
