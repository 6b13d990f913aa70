/*
 * Binds or changes the account's phone number and requests the verification code for it. Each
 * action first checks its inputs with TextUtils and stops at the first empty one, showing the
 * matching view error. It then calls the gateway and reports the outcome through the view.
 * bindPhone and changeMobile validate in the same way and differ only in the gateway call and in
 * the view method used on success; getSecurityCode checks only the phone number.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.bindphone.BindPhone;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import rx.functions.Action1;

public class BindPhonePresenter extends BindPhone.Presenter {
    public BindPhonePresenter(@NonNull BindPhone.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void bindPhone(String phoneNum, String securityCode) {
        // The phone is checked before the code, so when both are empty only the phone error shows.
        if (TextUtils.isEmpty(phoneNum)){
            getView().showPhoneNumNullErr();
            return;
        }
        if (TextUtils.isEmpty(securityCode)){
            getView().showSecurityEmptyCodeErr();
            return;
        }

        getGateway().bindMobile(phoneNum,securityCode).compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // A successful bind calls showNeedBind, whereas a successful change in
                        // changeMobile calls showSuccess.
                        getView().showNeedBind();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // toString includes the throwable's class name along with its message, and
                        // that whole text is shown to the user.
                        getView().showError(throwable.toString());

                    }
                });
    }

    @Override
    public void changeMobile(String phoneNum, String securityCode) {
        if (TextUtils.isEmpty(phoneNum)){
            getView().showPhoneNumNullErr();
            return;
        }
        if (TextUtils.isEmpty(securityCode)){
            getView().showSecurityEmptyCodeErr();
            return;
        }

        // Same validation as bindPhone, but the gateway is asked to replace the number rather than
        // bind one.
        getGateway().changeMobile(phoneNum,securityCode).compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        getView().showSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showError(throwable.toString());

                    }
                });
    }

    @Override
    public void getSecurityCode(String phoneNum, int mode) {
        if (TextUtils.isEmpty(phoneNum)){
            getView().showPhoneNumNullErr();
            return;
        }
        // mode goes to the gateway unchanged. On success the view starts its countdown; any
        // failure shows a fixed code error without the cause.
        getGateway().getVerificationCode(phoneNum,mode).compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        getView().showDownTime();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showSecurityCodeErr();
                    }
                });
    }
}
