/*
 * Contract for a screen that requests a verification code for a mobile number and then submits
 * phone, password and code; the presenter also runs a countdown and has its own onDestroy, and the
 * view moves between getting-code, countdown and reset states and reports success or an error
 * message.
 */
package com.dorvoto.qingdouke.architecture.module.login;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

public class CertifyCode {

    public interface View extends IView {

        void showError(String message);

        void showSuccess();

        void showGettingVerificationCode();

        void resetGetVerificationCode();

        /**
         * The countdown arrives as ready-made text, so the view only displays it.
         */
        void showCountTime(String countTime);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void onDestroy();

        public abstract void getCountTimer();

        /**
         * type is passed as an int next to the number.
         */
        public abstract void loadCertifyCode(String mobile, int type);

        /**
         * Unlike the CertifyPhone commit, this one also takes a password.
         */
        public abstract void commitPhoneAndCode(String phone, String password, String securityCode);

    }
}
