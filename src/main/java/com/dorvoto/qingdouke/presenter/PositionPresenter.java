/*
 * Loads a list of places for the view, either for the city stored on the current user or for the
 * keyword the view supplies. Both entry points end in loadPositions. It shows a loading state,
 * asks the gateway, and ends loading on both the success and failure paths before showing a list.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Address;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.goddess.Position;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Presenter for position: the places of the city in the user's profile, or the places whose name
 * or address holds the typed keyword.
 */
public class PositionPresenter extends Position.Prensenter {
	public PositionPresenter(@NonNull Position.View view, @NonNull IGateway gateway) {
		super(view, gateway);
	}

	@Override
	public void getLocation() {
		getGateway().loadUser().subscribe(new Action1<User>() {
			@Override
			public void call(User user) {
				// A null user gives a null city, so the positions are then requested with neither
				// city nor keyword.
				loadPositions(user == null ? null : user.getCity(), null);
			}
		});
	}

	@Override
	public void searchLocation() {
		// Searching drops the city and sends only the typed keyword.
		loadPositions(null, getView().getSearchKeyword());
	}

	private void loadPositions(String city, String keyword) {
		getView().showLoading();
		getGateway().loadPositions(city, keyword)
				.compose(SchedulerUtil.<Response<List<Address>>>applyAndroidSchedulers())
				.doOnNext(ResponseUtil.<Response<List<Address>>>doOnNext())
				.subscribe(new Action1<Response<List<Address>>>() {
					@Override
					public void call(Response<List<Address>> response) {
						getView().finishLoading();
						getView().showPositionList(response.getBody());
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						getView().finishLoading();
						// On failure an empty list is shown, so the view receives a list on both
						// paths rather than an error message.
						getView().showPositionList(new ArrayList<Address>());
					}
				});
	}
}
