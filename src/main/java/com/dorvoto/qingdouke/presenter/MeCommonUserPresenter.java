/*
 * Loads the signed-in user for the common user's Me page. When the gateway reports a login, the
 * stored user is shown at once and then replaced by a fresh detail fetch, which is also saved.
 * Without a login the view gets null, and logout is passed straight to the gateway.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.MeCommonUser;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.functions.Action1;

public class MeCommonUserPresenter extends MeCommonUser.Presenter {
    public MeCommonUserPresenter(@NonNull MeCommonUser.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadUser() {
        // isLogin picks the branch; when it is false, showUser is handed a null user.
        if (getGateway().isLogin()) {
            getGateway().loadUser()
                    .compose(SchedulerUtil.applyAndroidSchedulers())
                    .subscribe(
                            new Action1<User>() {
                                @Override
                                public void call(User user) {
                                    // Only a non-null passport id goes on, so an empty string
                                    // passes this check. A null id leaves the view unchanged.
                                    if(user.getPassportId() != null) {
                                        // The stored copy is shown first so the page fills before
                                        // the detail request. That request is keyed by the user
                                        // id, and its newer copy is shown and saved in turn.
                                        getView().showUser(user);
                                        getGateway().loadUserDetail(user.getId())
                                                .compose(SchedulerUtil.applyAndroidSchedulers())
                                                .doOnNext(ResponseUtil.doOnNext())
                                                .subscribe(
                                                        new Action1<Response<User>>() {
                                                            @Override
                                                            public void call(Response<User> response) {
                                                                getView().showUser(response.getBody());
                                                                getGateway().saveUser(response.getBody());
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
                                // A failure to load the stored user is shown as a load error.
                                @Override
                                public void call(Throwable throwable) {
                                    getView().showLoadUserError(throwable.getMessage());
								}
                        });
        } else {
            getView().showUser(null);
        }
    }

    @Override
    public void logout() {
        getGateway().logout();
    }
}
