/*
 * Loads the current user's crowdfunding activities one page at a time and hands them to the view.
 * The page number and size come from a LoadListUtil created with 48. The gateway response is moved
 * to the Android schedulers and passed through ResponseUtil.doOnNext. It is then routed through
 * LoadListUtil.loadFinish, whose listener picks the view call.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.CrowdFunding;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.mycrowdfunding.MyCrowdFunding;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.LoadListUtil;

import java.util.List;

import rx.functions.Action1;

public class MyCrowdFundingPresenter extends MyCrowdFunding.Presenter {

	/**
	 * Paging state kept across calls, read for the page number and size and given each finished
	 * response.
	 */
	private LoadListUtil mLoadListUtil;

	public MyCrowdFundingPresenter(@NonNull MyCrowdFunding.View view, @NonNull IGateway gateway) {
		super(view, gateway);
		mLoadListUtil = new LoadListUtil(48);
	}

	@Override
	public void loadMyCrowdFundings() {
		getGateway().loadMyActivity(mLoadListUtil.getPageNo(),mLoadListUtil.getPageSize())
				.compose(SchedulerUtil.<Response<List<CrowdFunding>>>applyAndroidSchedulers())
				.doOnNext(ResponseUtil.<List<CrowdFunding>>doOnNext())
				.subscribe(new Action1<Response<List<CrowdFunding>>>() {
					@Override
					public void call(final Response<List<CrowdFunding>> response) {
						// All three outcomes pass the same body to showMyCrowdFundings, so an
						// empty or final page is shown like any other page.
						mLoadListUtil.loadFinish(response.getBody(), new LoadListUtil.OnLoadFinishListener() {
							@Override
							public void onData() {
								getView().showMyCrowdFundings(response.getBody());
							}

							@Override
							public void onNoData() {
								getView().showMyCrowdFundings(response.getBody());
							}

							@Override
							public void onNoMoreData() {
								getView().showMyCrowdFundings(response.getBody());
							}
						});
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// Failures reach the view only as the throwable's message.
						getView().showMyCrowdFundingsError(throwable.getMessage());
					}
				});
	}
}
