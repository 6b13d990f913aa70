/*
 * Loads pages of activities for the home list, with LoadListUtil tracking the page number and
 * guarding against overlapping loads. A refresh resets the paging state before the request, and
 * the view's list is cleared only once the response arrives. Each response is turned into a mixed
 * list for display, and loadFinish then picks whether the view shows data, an empty state or the
 * last page.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Activity;
import com.dorvoto.qingdouke.architecture.model.ActivityDetail;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.activity.ActivityHome;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ActivityHomePresenter extends ActivityHome.Presenter {
	/**
	 * Built with 48; the page number and page size sent to the gateway are read from it.
	 */
	private LoadListUtil mLoadListUtil = new LoadListUtil(48);

	public ActivityHomePresenter(@NonNull ActivityHome.View view, @NonNull IGateway gateway) {
		super(view, gateway);
	}

	@Override
	public void loadActivities(final boolean refresh) {
		// If canStart rejects the call, it is dropped and no view callback runs.
		if (mLoadListUtil.canStart()) {
			if (refresh) {
				mLoadListUtil.clear();
			}
			getGateway().loadTripShoots(mLoadListUtil.getPageNo(), mLoadListUtil.getPageSize())
				.compose(SchedulerUtil.applyAndroidSchedulers())
				.doOnNext(ResponseUtil.doOnNext())
				.subscribe(new Action1<Response<List<ActivityDetail>>>() {
					@Override
					public void call(Response<List<ActivityDetail>> tripShoots) {
						final List<Object> tripShoots1 = new ArrayList<>();
						// Finished entries are wrapped in an Activity and unfinished ones are
						// passed as they are, so the view's list holds both types in response
						// order.
						for (ActivityDetail tripShootDetail : tripShoots.getBody()) {
							if (tripShootDetail.isFinished()) {
								Activity tripShoot = new Activity(tripShootDetail);
								tripShoots1.add(tripShoot);
							} else {
								tripShoots1.add(tripShootDetail);
							}
						}
						// The view is cleared only on success, so a failed refresh leaves the old
						// items on screen.
						if (refresh) {
							getView().clearList();
						}
						// loadFinish judges the raw response body, not the converted list, when
						// choosing onData, onNoData or onNoMoreData.
						mLoadListUtil.loadFinish(tripShoots.getBody(), new LoadListUtil.OnLoadFinishListener() {
							@Override
							public void onData() {
								getView().showActivities(tripShoots1);
							}

							@Override
							public void onNoData() {
								getView().showNoActivity();
							}

							@Override
							public void onNoMoreData() {
								getView().showNoMoreActivities(tripShoots1);
							}
						});
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// This lets LoadListUtil update its state after a failure, so a later
						// loadActivities call is not stopped by canStart.
						mLoadListUtil.loadError();
						getView().showLoadActivitiesError(throwable.getMessage());
					}
				});
		}
	}
}
