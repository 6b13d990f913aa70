/*
 * Fetches the qingdou records in one request and shows them, or an empty state, in the view. The
 * response is moved to the Android schedulers and passed through ResponseUtil.doOnNext before the
 * subscriber picks a view call. Failures go to the LoadListUtil and then to the view as a message.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.QingdouBean;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.qingdou.Qingdou;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.List;

import rx.functions.Action1;

public class QingdouPresenter extends Qingdou.Presenter {

	private LoadListUtil mLoadListUtil;

	public QingdouPresenter(@NonNull Qingdou.View view, @NonNull IGateway gateway) {
		super(view, gateway);
		mLoadListUtil = new LoadListUtil(48);
	}

	@Override
	public void loadSystemMessage() {
		// The arguments are fixed, so every call requests the same page and the paging helper is
		// not read.
		getGateway().qingdouList(1,1000)
				.compose(SchedulerUtil.<Response<List<QingdouBean>>>applyAndroidSchedulers())
				.doOnNext(ResponseUtil.<List<QingdouBean>>doOnNext())
				.subscribe(new Action1<Response<List<QingdouBean>>>() {
					@Override
					public void call(Response<List<QingdouBean>> listResponse) {
						// The body must be non-null here; a size of zero or less selects the
						// empty-state view.
						if (listResponse.getBody().size()<=0) {
							getView().showNoSystemMessage();
						}else {
							getView().showSystemMessage(listResponse.getBody());
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						mLoadListUtil.loadError();
						getView().showLoadSystemMessageError(throwable.getMessage());
					}
				});
	}
}
