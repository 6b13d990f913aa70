/*
 * Shows search results for one keyword in two lists: a horizontal row of users and a three-column
 * album grid with a header and a load-more footer. doStart takes the keyword from the launching
 * intent and starts both searches, and reaching the grid's bottom asks the presenter for more
 * albums. Results arrive through the show methods, which append items and, once a list is empty or
 * exhausted, change or drop its footer and remove the scroll listener to stop paging. Tapping an
 * album opens AlbumDetailActivity.
 */
package com.dorvoto.qingdouke.search.searchresult;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.HitTopOrBottomSupport;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumdetail.AlbumDetailActivity;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.album.albumlist.ItemOffsetDecoration;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.search.searchresult.SearchResult;
import com.dorvoto.qingdouke.databinding.ActivitySearchResultBinding;
import com.dorvoto.qingdouke.util.Util;

import java.util.List;

@ContentView(R.layout.activity_search_result)
public class SearchResultActivity extends BaseViewByActivity<SearchResult.Presenter, ActivitySearchResultBinding>
        implements SearchResult.View {
    /**
     * Column count of the album grid; getSpanSize below returns the same number as a literal, so
     * both must change together.
     */
    final static int COLUMN = 3;
    RecyclerViewAdapter mUserListAdapter;
    RecyclerViewAdapter mAlbumListAdapter;

    @Override public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        setupUserList();
        setupAlbumList();

        Util.transparentStatusBar(this, mViewDataBinding.top, mViewDataBinding.statusBarBackground);
    }

    private void setupUserList() {
        mViewDataBinding.userList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));
        mUserListAdapter = new RecyclerViewAdapter(mViewDataBinding.userList);
        mUserListAdapter.addViewType(User.class, SearchResultUserListViewHolder.class, R.layout.search_result_user_list_item);
        // The userLoadMore view sits after the users as a footer; showUsers and the end-of-list
        // callbacks adjust or remove it.
        mUserListAdapter.addFooterView(mViewDataBinding.userLoadMore);
    }

    private void setupAlbumList() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), COLUMN);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                // Header and footer are adapter positions too, so they span all three columns:
                // with the header at position 0 taking a full row, albums at positions 1, 2 and 3
                // fill the next row. mAlbumListAdapter is only read here when the grid lays out,
                // after it is assigned below.
                if (mAlbumListAdapter.isHeaderOrFooter(position)) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        mViewDataBinding.albumList.setLayoutManager(gridLayoutManager);
        mAlbumListAdapter = new RecyclerViewAdapter(mViewDataBinding.albumList);
        mViewDataBinding.albumList.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.six_dp, mAlbumListAdapter, gridLayoutManager));
        mViewDataBinding.albumList.setItemAnimator(new FadeInAnimator());
        // Only SimpleAlbum items get this click listener; the header and footer views added next
        // are not bound to this view type.
        mAlbumListAdapter.addViewType(SimpleAlbum.class, SearchResultAlbumListViewHolder.class, R.layout.album_list_item,
                new RecyclerViewAdapter.OnItemClickListener<SimpleAlbum>() {
                    @Override public void onItemClick(SimpleAlbum simpleAlbum, int position) {
                        AlbumDetailActivity.start(mThis,simpleAlbum.getId(), simpleAlbum);
                    }
                });
        mAlbumListAdapter.addHeaderView(mViewDataBinding.header);
        mAlbumListAdapter.addFooterView(mViewDataBinding.loadMore);

        // Each hit at the bottom requests another page; showNoAlbum and showNoMoreAlbum remove
        // this listener, which ends paging, and hitTop does nothing.
        HitTopOrBottomSupport.setListener(mViewDataBinding.albumList, new HitTopOrBottomSupport.OnHitTopOrBottomListener() {
            @Override public void hitTop() {

            }

            @Override public void hitBottom() {
                getPresenter().searchAlbums();
            }
        });
    }

    @Override protected void doStart() {
        // loadKeyword runs before both searches are started.
        getPresenter().loadKeyword(getIntent());
        getPresenter().searchUsers();
        getPresenter().searchAlbums();
    }

    @Override public void showKeyword(String keyword) {
        mViewDataBinding.keywordUser.setText(keyword);
        mViewDataBinding.keywordWorks.setText(keyword);
    }

    @Override public void showUsers(List<User> users) {
        mUserListAdapter.addAll(users);
        mViewDataBinding.userLoadMore.setHorizontal();
    }

    @Override public void showNoUser() {
        mViewDataBinding.userLoadMore.setNoMorePrompt(R.string.no_data);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.userList);
    }

    @Override public void showSearchUserError(String message) {
        // A user-search failure is shown like an empty result, with the error message toasted on
        // top.
        showNoUser();
        ToastUtil.toastShort(this, message);
    }

    @Override public void showAlbums(List<SimpleAlbum> albums) {
        mAlbumListAdapter.addAll(albums);
    }

    @Override public void showNoAlbum() {
        mViewDataBinding.loadMore.setNoMorePrompt(getString(R.string.no_data));
        HitTopOrBottomSupport.removeListener(mViewDataBinding.albumList);
    }

    /**
     * Appends the final page before marking the end, so the last albums still appear; removing the
     * listener stops further hitBottom calls.
     */
    @Override public void showNoMoreAlbum(List<SimpleAlbum> albums) {
        showAlbums(albums);
        mViewDataBinding.loadMore.setNoMorePrompt(getString(R.string.no_more_data));
        HitTopOrBottomSupport.removeListener(mViewDataBinding.albumList);
    }

    @Override public void showSearchAlbumError(String message) {
        // The message argument is not shown, only the fixed no_net text, and the bottom listener
        // stays attached, so scrolling to the bottom again calls searchAlbums again.
        ToastUtil.toastShort(getContext(), R.string.no_net);
    }

    @Override public void showNoMoreUser(List<User> users) {
        mUserListAdapter.addAll(users);
        // Unlike showNoUser, this removes the footer entirely instead of showing a prompt in it.
        mUserListAdapter.removeFooter(mViewDataBinding.userLoadMore);
        HitTopOrBottomSupport.removeListener(mViewDataBinding.userList);
    }
}
