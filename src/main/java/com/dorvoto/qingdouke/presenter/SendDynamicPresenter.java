/*
 * Posts text, a position and image files through the gateway and reports the outcome to the view.
 * Both the success and failure paths end the view's loading state first. Success then leaves the
 * screen with true, while failure shows a send error.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.goddess.SendDynamic;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.io.File;

import rx.functions.Action1;

public class SendDynamicPresenter extends SendDynamic.Presenter {
	public SendDynamicPresenter(@NonNull SendDynamic.View view, @NonNull IGateway gateway) {
		super(view, gateway);
	}

	@Override
	public void sendImages(String content, String position,File[] files) {
		// The file array is handed to the gateway as given. The response body is never read, only
		// whether the request succeeded.
		getGateway().sendImages(content,position,files)
				.compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
				.doOnNext(ResponseUtil.<String>doOnNext())
				.subscribe(new Action1<Response<String>>() {
					@Override
					public void call(Response<String> stringResponse) {
						getView().finishLoading();
						getView().back(true);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						getView().finishLoading();
						getView().showSendError();		
					}
				});
	}
}
