/*
 * Presents a user's profile page: it loads pages of the profile from the gateway, uploads a new
 * profile image and then reloads the first page for the signed-in user, and sends likes for an
 * album. Each call builds an Rx chain from a gateway observable. The chain composes the
 * SchedulerUtil transformer, runs the ResponseUtil step on each item, and then hands the response
 * body or the error message to the view. The presenter keeps no state of its own, and it reads the
 * view and gateway from the constructor through getView and getGateway.
 */
package com.dorvoto.qingdouke.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import cc.taldetec.android.roxandroid.util.SharePreferenceUtil;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.goddess.GoddessHome;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.io.File;

import rx.functions.Action1;

public class GoddessHomePresenter extends GoddessHome.Presenter {

    private static final String TAG = "GoddessHomePresenter";

    public GoddessHomePresenter(@NonNull GoddessHome.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void getHomeList(final String id, int pageNo) {
        // Loads one page of the profile for this id. A failure ends the view's loading states
        // through showLoadError.
        getGateway()
                .personalInfo( id, pageNo)
                .compose(SchedulerUtil.<Response<com.dorvoto.qingdouke.architecture.model.GoddessHome>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Response<com.dorvoto.qingdouke.architecture.model.GoddessHome>>doOnNext())
                .subscribe(new Action1<Response<com.dorvoto.qingdouke.architecture.model.GoddessHome>>() {
                    @Override
                    public void call(Response<com.dorvoto.qingdouke.architecture.model.GoddessHome> stringResponse) {
                        // Only the body reaches the view; the response wrapper goes no further.
                        getView().showList(stringResponse.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showLoadError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void uploadHomeImage(File file) {
        getView().showLoading();
        // The stored user under "KEY_USER" is read before the upload starts, which requires the
        // view to also be a Context for this cast. The reference is final so that the success
        // callback can read its id.
        final User mUser = SharePreferenceUtil.getInstance((Context) getView()).getData("KEY_USER", User.class);
        // A failure ends the loading state shown above through showLoadError.
        getGateway().uploadHomeImage(file)
                .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Response<String>>doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> stringResponse) {
                        // On success the profile is reloaded from page 0 for the stored user's id,
                        // which is made a string by concatenating it with "". The next view update
                        // therefore comes from getHomeList's showList or showLoadError.
                        getHomeList("" + mUser.getId(), 0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showLoadError(throwable.getMessage());
                    }
                });

    }

    @Override
    public void like(final String albumId, String type) {
        // Both the success and error handlers are empty, so a like gives the view no call either
        // way.
        getGateway()
                .albumlike(albumId, type)
                .compose(SchedulerUtil.<Response<String>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Response<String>>doOnNext())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> stringResponse) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }
}
