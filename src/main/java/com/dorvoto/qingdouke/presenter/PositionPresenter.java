package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.module.goddess.Position;

/**
 * Presenter for position. Both overrides have empty bodies, so calling them changes nothing.
 */
public class PositionPresenter extends Position.Prensenter {
	public PositionPresenter(@NonNull Position.View view, @NonNull IGateway gateway) {
		super(view, gateway);
	}

	@Override
	public void getLocation() {

	}

	@Override
	public void searchLocation() {

	}
}
