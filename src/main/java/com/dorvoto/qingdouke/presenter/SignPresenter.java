/*
 * Handles sharing to WeiXin for the sign-in reward and committing the earned qingdou afterwards.
 * startShareWeiXin stores the SignNextNumAndInvite record it was given, and commitQingdou updates
 * that record on success. A share must therefore start before a commit can complete.
 */
package com.dorvoto.qingdouke.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.SignNextNumAndInvite;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.sign.Sign;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.util.WeiXinShareUtils;

import rx.functions.Action1;

public class SignPresenter extends Sign.Presenter {

	/**
	 * Record from the last accepted share; null until startShareWeiXin passes both checks.
	 */
	private SignNextNumAndInvite mSignNextNumAndInvite;

    public SignPresenter(@NonNull Sign.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

	@Override
	public void commitQingdou(final int nextNum,final int qingdou) {
		// Counts above 2 stop at the total dialog; otherwise the next count is sent, for example
		// nextNum 2 commits 3.
		if(nextNum > 2){
			getView().totalDialog();
		}else {
			getGateway().commitQingdou(nextNum + 1, qingdou)
				.compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
				.doOnNext(ResponseUtil.<String>doOnNext())
				.subscribe(new Action1<Response<String>>() {
					@Override
					public void call(Response<String> stringResponse) {
						getView().showShareSuccess(qingdou);
						getView().startDownTime("2小时0分钟0秒");
						// The view gets the new invite count before the stored record is raised to
						// match, for example 1 shows 2 and then stores 2.
						getView().showProgress(mSignNextNumAndInvite.getInviteCount()+1);
						//修改记录
						mSignNextNumAndInvite.setInviteCount(mSignNextNumAndInvite.getInviteCount() + 1);
						// With the flag cleared, passing this same record to startShareWeiXin
						// again leads to noQingdouDialog.
						mSignNextNumAndInvite.setFlag(false);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						getView().showShareError(throwable.toString());	
					}
				});
		}
	}

	@Override
	public void startShareWeiXin(Context context, String url, String title, String des,SignNextNumAndInvite signNextNumAndInvite) {
		// Only invite counts 0 to 2 may share; a count of 3 or a negative one shows the total
		// dialog.
		if(signNextNumAndInvite.getInviteCount() >=0 && signNextNumAndInvite.getInviteCount() <= 2){
			if(signNextNumAndInvite.isFlag()){
				// The record is stored only after the share starts, and only when its flag is set.
				WeiXinShareUtils.regToWX(context,url,title,des);
				mSignNextNumAndInvite = signNextNumAndInvite;
			}else {
				getView().noQingdouDialog();
			}
		}else {
			getView().totalDialog();
		}
	}
}
