/*
 * Shows or hides the logout option according to whether a user is logged in, and forwards logout
 * to the gateway. Login is judged only by the passport id of the loaded user.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.settings.Settings;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.functions.Action1;

public class SettingsPresenter extends Settings.Presenter {
    public SettingsPresenter(@NonNull Settings.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void logout() {
        // Only the gateway is told; the view is not updated here.
        getGateway().logout();
    }

    @Override
    public void checkLogin() {

        getGateway().loadUser()
                .compose(SchedulerUtil.<User>applyAndroidSchedulers())
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        // An empty or null passport id counts as logged out; the user itself must
                        // not be null.
                        if (TextUtils.isEmpty(user.getPassportId())) {
                            getView().dismissLogout();
                        } else {
                            getView().showLogout();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed user load also hides logout, so the option appears only when a
                        // passport id was actually read.
                        getView().dismissLogout();
                    }
                });
    }
}
