/*
 * Contract for changing a password: the presenter requests a code, runs a countdown, can submit
 * phone with code, and submits the new password, while the view moves between getting-code,
 * countdown and reset states and shows success or an error message.
 */
package com.dorvoto.qingdouke.architecture.module.login;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

public class ChangePassword {

    public interface View extends IView {
        void showErr(String message);

        void showSuccess();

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

        public abstract void loadCertifyCode(String mobile, int type);

        public abstract void commitPhoneAndCode(String phone, String code);

        /**
         * Repeats phone and code from commitPhoneAndCode and adds the password, its confirmation
         * and an int type.
         */
        public abstract void commitPassword(String phone, String code, String pass, String confirmPass, int type);

    }
}
