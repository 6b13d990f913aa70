/*
 * Requests the qingdou reward for sharing through Gateway and keeps the outcome in two fields: the
 * reward count on success or the error text on failure. getInstance hands out one shared instance,
 * and loadShareToGet clears both fields before each request, so -1 and null mean no callback has
 * run yet.
 */
package com.dorvoto.qingdouke.gateway;

import android.content.Context;

import com.dorvoto.qingdouke.architecture.model.ShareForQD;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.functions.Action1;

/**
 * 分享获得青豆
 */
public class ShareGetQingdou {

	/**请求失败时的错误信息*/
	private String message = null;
	/**返回获取青豆数量*/
	private int qingdou = -1;
	private static volatile ShareGetQingdou mInstance;
	private Context mContext;

	public ShareGetQingdou(Context context){
		mContext = context;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getQingdou() {
		return qingdou;
	}

	public void setQingdou(int qingdou) {
		this.qingdou = qingdou;
	}

	public static ShareGetQingdou getInstance(Context context) {
		if(mInstance == null)
			mInstance = new ShareGetQingdou(context.getApplicationContext());
		return mInstance;
	}

	public void loadShareToGet(int point){
		setMessage(null);
		setQingdou(-1);
		Gateway.getInstance(mContext).loadShareToGet(point)
				.compose(SchedulerUtil.applyAndroidSchedulers())
				.subscribe(new Action1<Response<ShareForQD>>() {
					@Override
					public void call(Response<ShareForQD> listResponse) {
						setQingdou(listResponse.getBody().getQingdou());
					}
				},new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						setMessage(throwable.toString());
					}
				});
	}

}
