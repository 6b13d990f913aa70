/*
 * Runs two independent paged searches, users and albums, for one keyword taken from the launching
 * intent. loadKeyword must be called first, since both searches read mKeyword. Each search has its
 * own LoadListUtil, so paging one list does not move the other. Results pass through loadFinish,
 * whose listener chooses between showing the page, the empty state or the last page.
 */
package com.dorvoto.qingdouke.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.search.searchresult.SearchResult;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.List;

import rx.functions.Action1;

public class SearchResultPresenter extends SearchResult.Presenter {

	/**
	 * Paging state for user results only.
	 */
	private LoadListUtil mUserLoadListUtil;

	/**
	 * Paging state for album results only.
	 */
	private LoadListUtil mAlbumLoadListUtil;

	/**
	 * Keyword from the intent, null until loadKeyword runs. After that it is sent with every user
	 * and album request.
	 */
	private String mKeyword;


	public SearchResultPresenter(@NonNull SearchResult.View view, @NonNull IGateway gateway) {
		super(view, gateway);
		mUserLoadListUtil = new LoadListUtil(48);
		mAlbumLoadListUtil = new LoadListUtil(48);
	}

	@Override
	public void loadKeyword(Intent intent) {
		// A missing extra leaves mKeyword null, and that null is then shown and sent with both
		// searches.
		mKeyword = intent.getStringExtra("SEARCHRESULT_KEY_KEYWORD");
		//展示关键词
		getView().showKeyword(mKeyword);
	}


	@Override
	public void searchUsers() {
		if (mUserLoadListUtil.canStart()) {
			// The load is marked as started after the canStart check and before the request is
			// sent.
			mUserLoadListUtil.startLoad();
			getGateway().searchUsers(mKeyword, null, mUserLoadListUtil.getPageNo(), mUserLoadListUtil.getPageSize())
					.compose(SchedulerUtil.<Response<List<User>>>applyAndroidSchedulers())
					.doOnNext(ResponseUtil.<List<User>>doOnNext())
					.subscribe(new Action1<Response<List<User>>>() {
						@Override
						public void call(final Response<List<User>> response) {
							// Every returned user is tagged with the search keyword before any
							// view call sees the list.
							for (User user : response.getBody()) {
								user.setKeyWord(mKeyword);
							}
							mUserLoadListUtil.loadFinish(response.getBody(), new LoadListUtil.OnLoadFinishListener() {
								@Override
								public void onData() {
									getView().showUsers(response.getBody());
								}

								@Override
								public void onNoData() {
									getView().showNoUser();
								}

								@Override
								public void onNoMoreData() {
									getView().showNoMoreUser(response.getBody());
								}
							});
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							// Only the user helper hears of this failure, leaving album paging
							// untouched.
							mUserLoadListUtil.loadError();
							getView().showSearchUserError(throwable.getMessage());
						}
					});
		}
	}

	@Override
	public void searchAlbums() {
		if (mAlbumLoadListUtil.canStart()) {
			// The two nulls are passed as given; only the keyword and paging values vary between
			// calls.
			getGateway().searchAlbums(mKeyword, null, null, mAlbumLoadListUtil.getPageNo(), mAlbumLoadListUtil.getPageSize())
					.compose(SchedulerUtil.<Response<List<SimpleAlbum>>>applyAndroidSchedulers())
					.subscribe(new Action1<Response<List<SimpleAlbum>>>() {
						@Override
						public void call(final Response<List<SimpleAlbum>> response) {
							mAlbumLoadListUtil.loadFinish(response.getBody(), new LoadListUtil.OnLoadFinishListener() {
								@Override
								public void onData() {
									getView().showAlbums(response.getBody());
								}

								@Override
								public void onNoData() {
									getView().showNoAlbum();
								}

								@Override
								public void onNoMoreData() {
									getView().showNoMoreAlbum(response.getBody());
								}
							});
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							// Only the album helper hears of this failure, leaving user paging
							// untouched.
							mAlbumLoadListUtil.loadError();
							getView().showSearchAlbumError(throwable.getMessage());
						}
					});
		}
	}
}
