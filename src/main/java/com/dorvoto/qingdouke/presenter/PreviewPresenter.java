/*
 * Binds the preview view to the gateway through the base presenter, adding no behavior of its own.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.module.goddess.Preview;

public class PreviewPresenter extends Preview.Presenter {
	public PreviewPresenter(@NonNull Preview.View view, @NonNull IGateway gateway) {
		super(view, gateway);
	}
}
