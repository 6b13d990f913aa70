/*
 * Loads the photographer list page by page for the view, with refresh support. Each call is gated
 * by LoadListUtil.canStart. A refresh clears the paging state before the page number is read. The
 * response is sorted by loadFinish into data, no data or no more data, each with its own view
 * call.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.date.photographerlist.PhotoGrapherList;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.List;

import rx.functions.Action1;

public class PhotographerListPresenter extends PhotoGrapherList.Presenter {

	/**
	 * Paging state shared across calls; it decides whether a new load may start and which page to
	 * ask for.
	 */
	private LoadListUtil mLoadListUtil;

	public PhotographerListPresenter(@NonNull PhotoGrapherList.View view, @NonNull IGateway gateway) {
		super(view, gateway);
		mLoadListUtil = new LoadListUtil(48);
	}

	@Override
	public void loadPhotographers(final boolean isRefresh) {
		if (mLoadListUtil.canStart()) {
			if (isRefresh) {
				// Clearing first makes the request below read its page number from the reset
				// state.
				mLoadListUtil.clear();
			}
			getGateway().searchUsers("",2, mLoadListUtil.getPageNo(), mLoadListUtil.getPageSize())
					.compose(SchedulerUtil.<Response<List<User>>>applyAndroidSchedulers())
					.doOnNext(ResponseUtil.<List<User>>doOnNext())
					.subscribe(new Action1<Response<List<User>>>() {
						@Override
						public void call(final Response<List<User>> response) {
							if (isRefresh) {
								// The view list is cleared only once the new page has arrived, so
								// existing items stay on screen while the refresh request is in
								// flight.
								getView().clearList();
							}
							mLoadListUtil.loadFinish(response.getBody(), new LoadListUtil.OnLoadFinishListener() {
								@Override
								public void onData() {
									getView().showPhotographers(response.getBody());
								}

								@Override
								public void onNoData() {
									getView().showNoPhotographers();
								}

								@Override
								public void onNoMoreData() {
									getView().showNoMorePhotographers(response.getBody());
								}
							});
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							// The helper hears of the failure before the view shows the error
							// message.
							mLoadListUtil.loadError();
							getView().showLoadPhotographersError(throwable.getMessage());
						}
					});
		}
	}
}
