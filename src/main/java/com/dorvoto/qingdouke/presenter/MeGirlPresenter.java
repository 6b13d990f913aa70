/*
 * Loads the signed-in user's details for the MeGirl view. With a login, the stored user's id is
 * used to fetch fresh details, which are shown through showGirlInfo and then saved. Unlike
 * MeCommonUserPresenter, the stored copy is never shown on its own. Without a login showGirlInfo
 * gets null, and logout goes straight to the gateway.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.MeGirl;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.functions.Action1;

public class MeGirlPresenter extends MeGirl.Presenter {
    public MeGirlPresenter(@NonNull MeGirl.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadUser() {
        if (getGateway().isLogin()) {
            getGateway().loadUser()
                    .compose(SchedulerUtil.applyAndroidSchedulers())
                    .subscribe(
                            new Action1<User>() {
                                @Override
                                public void call(User user) {
									// A non-null passport id is required; with a null id nothing
									// reaches the view.
									if(user.getPassportId() != null) {
                                        getGateway().loadUserDetail(user.getId())
                                                .compose(SchedulerUtil.applyAndroidSchedulers())
                                                .doOnNext(ResponseUtil.doOnNext())
                                                .subscribe(
                                                        new Action1<Response<User>>() {
                                                            @Override
                                                            public void call(Response<User> userResponse) {
                                                                // The fresh copy is shown first and then saved
                                                                // through the gateway.
                                                                User user = userResponse.getBody();
                                                                getView().showGirlInfo(user);
                                                                getGateway().saveUser(user);
                                                            }
                                                        },
                                                        new Action1<Throwable>() {
                                                            @Override
                                                            public void call(Throwable throwable) {
                                                                getView().showLoadUserError(throwable.getMessage());
                                                            }
                                                        });
                                    }
                                }
                            },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // A failure of either load goes to showLoadUserError with the
                                    // throwable's message.
                                    getView().showLoadUserError(throwable.getMessage());
                                }
                            }
                    );
        } else {
            getView().showGirlInfo(null);
        }
    }

    @Override
    public void logout() {
        getGateway().logout();
    }
}
