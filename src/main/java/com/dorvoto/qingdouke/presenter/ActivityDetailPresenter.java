/*
 * Loads one activity's detail, its model list and its supporter list from the gateway for the
 * detail view, and follows users. loadActivityDetail must run first, because it sets mActivityId,
 * which the other loads use. The models and supporters lists are cached after their first
 * successful load, so later calls show the cached list without a new request. Each request is
 * scheduled through SchedulerUtil and reports either success or the throwable's message to the
 * view.
 */
package com.dorvoto.qingdouke.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.error.SelfUserError;
import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Model;
import com.dorvoto.qingdouke.architecture.model.Supporter;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.activity.ActivityDetail;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.util.List;

import rx.functions.Action1;

public class ActivityDetailPresenter extends ActivityDetail.Presenter {
	/**
	 * -1 means no ID has been read yet; loadModels and loadSupporters send whatever value is here.
	 */
	private int mActivityId = -1;
	private com.dorvoto.qingdouke.architecture.model.ActivityDetail mActivity;
	/**
	 * Both lists stay null until their first successful response; after that they are reused, and
	 * no method resets them.
	 */
	private List<Model> mModels;
	private List<Supporter> mSupports;

	public ActivityDetailPresenter(@NonNull ActivityDetail.View view, @NonNull IGateway gateway) {
		super(view, gateway);
	}

	@Override
	public void loadActivityDetail(Intent intent) {
		// If the extra is missing, the ID stays -1 and no request is sent, so the view gets
		// neither a detail nor an error.
		mActivityId = intent.getExtras().getInt("TRIP_SHOOT_DETAIL_KEY_ID", -1);
		if (mActivityId != -1) {
			getGateway().loadActivityDetail(mActivityId)
				.compose(SchedulerUtil.applyAndroidSchedulers())
				.doOnNext(ResponseUtil.doOnNext())
				.subscribe(new Action1<Response<com.dorvoto.qingdouke.architecture.model.ActivityDetail>>() {
					@Override
					public void call(Response<com.dorvoto.qingdouke.architecture.model.ActivityDetail> activityDetailResponse) {
						mActivity = activityDetailResponse.getBody();
						getView().showActivityDetail(mActivity);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						getView().showLoadActivityDetailError(throwable.getMessage());
					}
				});
		}
	}

	@Override
	public void loadModels() {
		if (mModels != null) {
			showModels(mModels);
		} else {
			getGateway().loadModels(mActivityId)
				.compose(SchedulerUtil.applyAndroidSchedulers())
				.doOnNext(ResponseUtil.doOnNext())
				.subscribe(new Action1<Response<List<Model>>>() {
					@Override
					public void call(Response<List<Model>> girlsResponse) {
						// Each model gets the detail held at this moment, which is null if the
						// detail response has not come back yet.
						for (Model girl : girlsResponse.getBody()) {
							girl.setActivity(mActivity);
						}
						mModels = girlsResponse.getBody();
						showModels(mModels);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						getView().showLoadModelsError(throwable.getMessage());
					}
				});
		}
	}

	/**
	 * An empty list shows the no-models state instead of an empty list; for example, a body of 0
	 * items calls showNoGirls.
	 */
	private void showModels(List<Model> girls) {
		if (girls.size() > 0) {
			getView().showGirls(girls);
		} else {
			getView().showNoGirls();
		}
	}

	@Override
	public void loadSupporters() {
		if (mSupports != null) {
			showSupports(mSupports);
		} else {
			// Only the activity ID is given; the three other arguments are passed as null.
			getGateway().loadSupporters(mActivityId, null, null, null)
				.compose(SchedulerUtil.applyAndroidSchedulers())
				.doOnNext(ResponseUtil.doOnNext())
				.subscribe(new Action1<Response<List<Supporter>>>() {
					@Override
					public void call(Response<List<Supporter>> supportersResponse) {
						mSupports = supportersResponse.getBody();
						showSupports(mSupports);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						getView().showLoadSupportersError(throwable.getMessage());
					}
				});
		}
	}

	/**
	 * Like showModels, an empty list leads to the empty-state callback instead of showing an empty
	 * list.
	 */
	private void showSupports(List<Supporter> supports) {
		if (supports.size() > 0) {
			getView().showSupporters(supports);
		} else {
			getView().showNoSupporters();
		}
	}

	@Override
	public com.dorvoto.qingdouke.architecture.model.ActivityDetail getTripShootDetail() {
		// Null until the detail request has succeeded.
		return mActivity;
	}

	/**
	 * Not cached; each call sends a new follow request for the given user.
	 */
	@Override
	public void focus(final int userId) {
		getGateway().focusUser(userId)
			.compose(SchedulerUtil.applyAndroidSchedulers())
			.doOnNext(ResponseUtil.doOnNext())
			.subscribe(new Action1<Response<String>>() {
				@Override
				public void call(Response<String> stringResponse) {
					// The user ID is passed back so the view knows which user was followed.
					getView().showFocusSuccess(userId);
				}
			}, new Action1<Throwable>() {
				@Override
				public void call(Throwable throwable) {
					// A SelfUserError gets its own view callback, so following yourself is shown
					// apart from other failures.
					if (throwable instanceof SelfUserError) {
						getView().showFocusSelfError();
					} else {
						getView().showFocusError(throwable.getMessage());
					}
				}
			});
	}
}
