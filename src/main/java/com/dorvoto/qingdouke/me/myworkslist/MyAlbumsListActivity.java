/*
 * Lists albums page by page, with each row bound by MyAlbumsListViewHolder. doStart, every hit of
 * the list bottom and every tap on the reload view all call loadMyAlbums on the presenter. The
 * presenter answers through four callbacks. showMyAlbums and showNoMoreMyAlbums append rows. An
 * error shows a toast and the reload view. The empty and last-page cases set the footer prompt and
 * detach the scroll listener, so scrolling requests no further loads.
 */
package com.dorvoto.qingdouke.me.myworkslist;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.module.me.myworkslist.MyAlbumsList;
import com.dorvoto.qingdouke.databinding.ActivityMyAlbumsListBinding;
import com.dorvoto.qingdouke.ui.ReloadView;
import com.dorvoto.qingdouke.util.Util;

import java.util.List;

@ContentView(R.layout.activity_my_albums_list)
public class MyAlbumsListActivity extends BaseViewByActivity<MyAlbumsList.Presenter, ActivityMyAlbumsListBinding> implements MyAlbumsList.View {

    RecyclerViewAdapter mAdapter;

    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAlbumsListActivity.this.finish();
            }
        });
        Util.transparentStatusBar(this, mViewDataBinding.top, mViewDataBinding.statusBarBackground);

        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewDataBinding.list.setItemAnimator(new FadeInAnimator());
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.list);
        // Registered without an item click listener, unlike the crowdfunding list.
        mAdapter.addViewType(SimpleAlbum.class, MyAlbumsListViewHolder.class, R.layout.my_albums_list_item);

        mAdapter.addFooterView(mViewDataBinding.loadMore);

        // showNoMyAlbums and showNoMoreMyAlbums remove this listener and nothing here adds it
        // back, so after either of them only the reload view still reaches the presenter.
        HitTopOrBottomSupport.setListener(mViewDataBinding.list, new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override
            public void hitTop() {

            }

            @Override
            public void hitBottom() {
                getPresenter().loadMyAlbums();
            }
        });


        // Retry path after an error: showLoadMyAlbumsError shows the reload view, and every
        // success or empty callback hides it again.
        mViewDataBinding.reload.setOnReloadClickListener(new ReloadView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                getPresenter().loadMyAlbums();
            }
        });

    }

    @Override
    protected void doStart() {
        getPresenter().loadMyAlbums();
    }

    @Override
    public void showLoadMyAlbumsError(String message) {
        // The presenter's message is shown as given.
        ToastUtil.toastShort(this, message);
        mViewDataBinding.reload.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoMyAlbums() {
        mViewDataBinding.reload.setVisibility(View.GONE);
        // Uses the no_data prompt, while showNoMoreMyAlbums uses no_more_data.
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }

    @Override
    public void showMyAlbums(List<SimpleAlbum> albums) {
        mViewDataBinding.reload.setVisibility(View.GONE);
        // The scroll listener stays attached, so the next bottom hit loads again.
        mAdapter.addAll(albums);
    }

    @Override
    public void showNoMoreMyAlbums(List<SimpleAlbum> albums) {
        mViewDataBinding.reload.setVisibility(View.GONE);
        // The last batch is still appended before paging stops.
        mAdapter.addAll(albums);
        mViewDataBinding.loadMore.setNoMorePrompt(R.string.no_more_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.list);
    }
}
