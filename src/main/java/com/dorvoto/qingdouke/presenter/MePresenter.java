/*
 * Decides which Me page to show. checkLoginStatus loads the stored user and sends users without a
 * passport id, or a failed load, to the login view. A successful login result reloads the stored
 * user and routes it without that check. Routing is by group id: group 0 gets the common user info
 * with the user, groups 1 and 2 get the girl info, and any other group changes nothing.
 */
package com.dorvoto.qingdouke.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.me.Me;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.functions.Action1;

public class MePresenter extends Me.Presenter {
    public MePresenter(@NonNull Me.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void checkLoginStatus() {
        getGateway().loadUser()
                .compose(SchedulerUtil.applyAndroidSchedulers())
                .subscribe(
                        new Action1<User>() {
                            @Override
                            public void call(User user) {
                                // TextUtils.isEmpty treats a null id and an empty id alike, and
                                // both lead to the login view.
                                if (TextUtils.isEmpty(user.getPassportId())) {
                                    getView().showLoginView();
                                } else {
                                    dispatchShowUserInfo(user);
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                getView().showLoginView();
                            }
                        });
    }

    /**
     * Acts only on RESULT_OK for Me.REQUEST_CODE_LOGIN. The user is reloaded from storage, and the
     * Intent's data is not read.
     */
    @Override
    public void handleLogin(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == Me.REQUEST_CODE_LOGIN) {
            handleLogin(resultCode, data);
        }
    }

    private void handleLogin(int resultCode, Intent data) {
        // After a successful login the stored user is dispatched with no passport check; a failed
        // load falls back to the login view.
        if (resultCode == Activity.RESULT_OK) {
                        getGateway().loadUser()
                                .compose(SchedulerUtil.applyAndroidSchedulers())
                                .subscribe(
                                        new Action1<User>() {
                                            @Override
                                            public void call(User user) {
                                                dispatchShowUserInfo(user);
                                            }
                                        },
                                        new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                getView().showLoginView();
                                            }
                                        }
                                );
        }
    }

    private void dispatchShowUserInfo(User user) {
        // For example, group 0 calls showCommonUserInfo(user) and group 2 calls showGirlInfo(),
        // which takes no user; group 3 matches neither branch and leaves the view as it was.
        if (user.getGroupId() == 0) {
            getView().showCommonUserInfo(user);
        } else if (user.getGroupId() == 1 || user.getGroupId() == 2) {
            getView().showGirlInfo();
        }
    }
}
