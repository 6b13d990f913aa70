/*
 * Shows a list of QingdouBean items in a one-column recycler view, switching between the list and
 * a footer prompt. Loading happens only in OnResume, which first shows the footer and hides the
 * list. The presenter then calls showSystemMessage with items, or one of the empty or error
 * methods, which keep the list hidden and the footer showing "no data". Tapping an item, or
 * reaching the list's top or bottom, does nothing.
 */
package com.dorvoto.qingdouke.me.message;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;

import com.dorvoto.qingdouke.QingdouListViewHolder;
import com.dorvoto.qingdouke.R;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.architecture.model.QingdouBean;
import com.dorvoto.qingdouke.architecture.module.qingdou.Qingdou;
import com.dorvoto.qingdouke.databinding.ActivityQingdouListHomeBinding;
import com.dorvoto.qingdouke.util.Util;

import java.util.List;

@ContentView(R.layout.activity_qingdou_list_home)
public class QingdouActivity extends BaseViewByActivity<Qingdou.Presenter, ActivityQingdouListHomeBinding>
        implements Qingdou.View {


    RecyclerViewAdapter mAdapter;
    static final int COLUMN = 1;




    @Override
    protected void doStart() {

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

        // Item clicks are registered, but the handler body is empty.
        mAdapter.addViewType(QingdouBean.class, QingdouListViewHolder.class, R.layout.qingdou_list_item,
                new RecyclerViewAdapter.OnItemClickListener<QingdouBean>() {
                    @Override
                    public void onItemClick(QingdouBean qingdouBean, int position) {


                    }
                });

        mAdapter.addFooterView(mViewDataBinding.loadMore);

        // Both directions are empty, so scrolling never triggers a load here; only OnResume
        // requests data.
        HitTopOrBottomSupport.setListener(mViewDataBinding.orderList, new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override
            public void hitTop() {
            }

            @Override
            public void hitBottom() {
            }
        });
    }


    @Override
    public void showSystemMessage(List<QingdouBean> messages) {
        // With items to show, this reverses what OnResume set: the footer is hidden and the list
        // is shown.
        mViewDataBinding.loadMore.setVisibility(View.GONE);
        mViewDataBinding.orderList.setVisibility(View.VISIBLE);
        // Each load brings the whole list, so it replaces what the adapter holds.
        mAdapter.clear();
        // Inserting at position 0 into the cleared adapter keeps the items in the order they were
        // received.
        mAdapter.insertAll(0,messages);
    }

    @Override
    public void showNoSystemMessage() {
        // An empty result keeps the list hidden and leaves the footer as the only visible part,
        // showing the no-data prompt.
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        mViewDataBinding.orderList.setVisibility(View.GONE);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
    }

    @Override
    public void showNoMoreSystemMessage(List<QingdouBean> body) {
        // Only the footer text changes and the bottom listener is detached; visibility is left as
        // it was.
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.orderList);

    }

    @Override
    public void showLoadSystemMessageError(String message) {
        // An error is shown exactly like an empty result, and the message text is not displayed.
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        mViewDataBinding.orderList.setVisibility(View.GONE);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
    }

    @Override
    public void OnResume() {
        // Before each load the old list is hidden and the footer shown; whichever show method
        // answers then sets the final visibility.
        mViewDataBinding.loadMore.setVisibility(View.VISIBLE);
        mViewDataBinding.orderList.setVisibility(View.GONE);
        getPresenter().loadSystemMessage();
        super.OnResume();
        // The status bar colour is applied after the base resume runs.
        Util.setWindowStatusBarColor(this, R.color.height_blue);
    }
}
