/*
 * Contract for binding a phone number at login: the presenter requests a code for a phone and a
 * type, runs a countdown and submits phone with code through commitData, and the view shows
 * getting-code, countdown, reset, passing, success or an error.
 */
package com.dorvoto.qingdouke.architecture.module.login;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

public class LoginBindPhone {

    public interface View extends IView {

        void showErr(String message);

        void showSuccess();

        void showPassing();

        void showGettingVerificationCode();

        void resetGetVerificationCode();

        void showCountTime(String countTime);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void onDestroy();

        public abstract void getCountTimer();

        /**
         * Same shape as loadCertifyCode in the other login contracts, with the number named phone.
         */
        public abstract void loadCertifyCode(String phone, int type);

        public abstract void commitData(String phone, String code);
    }
}
