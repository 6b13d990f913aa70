/*
 * Drives the home screen's start-up work. It forwards the Weixin, Tencent and Weibo set-up calls
 * to the gateway, picks which splash to show, and checks for an app update. The splash choice
 * depends on a first-start flag held by the gateway, and the version check hands the server's
 * Version body to the view.
 */
package com.dorvoto.qingdouke.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Version;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.home.Home;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.functions.Action1;

public class HomePresenter extends Home.Presenter {

    private static final String TAG = "HomePresenter";

    public HomePresenter(@NonNull Home.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void registerToWeixin(Context context) {
        getGateway().registerToWeixin(context);
    }

    @Override
    public void unRegisterFromWeixin() {
        getGateway().unRegisterFromWeixin();
    }

    @Override
    public void createTencentInstance(Context context) {
        getGateway().createTencentInstance(context);
    }

    @Override
    public void createWeiboAuthInfo(Context context) {
        getGateway().createWeiboAuthInfo(context);
    }

    @Override
    public void chooseSplash() {
        // On a first start, splash A is shown and then firstStartFinish is called. A later call
        // therefore shows splash B for as long as the gateway keeps that flag cleared.
        if (getGateway().isFirstStart()) {
            getView().showSplashA();
            getGateway().firstStartFinish();
        } else {
            getView().showSplashB();
        }
    }

    @Override
    public void splash() {
    }

    @Override
    public void checkVersion(Context context) {
        // Calls CheckVersion with the fixed argument 1. The body is logged and passed to
        // updateVersion, while a failure makes no view call.
        getGateway()
                .CheckVersion(1)
                .compose(SchedulerUtil.<Response<Version>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Response<Version>>doOnNext())
                .subscribe(new Action1<Response<Version>>() {
                    @Override
                    public void call(Response<Version> versionResponse) {
                        Log.e(TAG, versionResponse.getBody().toString());
                        getView().updateVersion(versionResponse.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

    }


}
