/*
 * Logs a user in by phone or by mail through the gateway and sends the outcome to one of the
 * view's screens. login rejects an empty account or password, shows a progress state, then starts
 * the gateway call that matches the mode. Each request is moved onto Android schedulers and passed
 * through ResponseUtil.doOnNext. On success the returned user goes into mUser and is saved through
 * the gateway. Any error from either chain reaches the view as the throwable's text.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.login.SignUpAndLogin;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.functions.Action1;

public class SignUpAndLoginPresenter extends SignUpAndLogin.Presenter {
    /**
     * MODE_PHONE and MODE_MAIL are the only mode values that start a request; any other mode still
     * shows the progress state but calls no gateway method.
     */
    public static int MODE_PHONE = 10001;
    public static int MODE_MAIL = 10002;

    /**
     * Holds the user from the latest successful login, set inside the success action of either
     * branch.
     */
    private User mUser;

    public SignUpAndLoginPresenter(@NonNull SignUpAndLogin.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }



    @Override
    public void login(String phoneOrMail, String pwd, int mode) {
        // TextUtils.isEmpty is true for both null and "", so either missing field ends the call
        // here, before the progress state and with no request.
        if (TextUtils.isEmpty(phoneOrMail) || TextUtils.isEmpty(pwd)) {
            getView().showErr("账号或密码为空");
            return;
        }
        getView().showPassing();
        // The two branches are separate ifs rather than else-if, but the constants differ, so at
        // most one request starts per call.
        if (mode == MODE_PHONE) {
            getGateway().loginMobile(phoneOrMail,pwd)
                    .compose(SchedulerUtil.<Response<User>>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.<User>doOnNext())
                    .subscribe(new Action1<Response<User>>() {
                        @Override
                        public void call(Response<User> response) {
                            mUser = response.getBody();
                            // The phone branch saves the user before choosing a screen; the mail
                            // branch saves it after.
                            getGateway().saveUser(mUser);
                            // Flag true leads to the success screen; false sends the user to the
                            // new-person screen.
                            if (mUser.isFlag()){
                                getView().showSuccess();
                            } else {
                                getView().showNewPerson();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // toString includes the exception's class name as well as its message.
                            getView().showErr(throwable.toString());
                        }
                    });

        }
        if (mode == MODE_MAIL){
            getGateway().loginMail(phoneOrMail,pwd)
                    .compose(SchedulerUtil.<Response<User>>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.<User>doOnNext())
                    .subscribe(new Action1<Response<User>>() {
                        @Override
                        public void call(Response<User> response) {
                            mUser = response.getBody();
                            // A user without a mobile is sent to the screen for adding a phone
                            // instead of the success screen.
                            if (mUser.isMobile()){
                                getView().showSuccess();
                            } else {
                                getView().showNewPhone();
                            }
                            getGateway().saveUser(mUser);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            getView().showErr(throwable.toString());
                        }
                    });
        }

    }


}
