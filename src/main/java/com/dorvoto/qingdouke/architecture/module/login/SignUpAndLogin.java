/*
 * Contract for combined sign-up and login: the presenter logs in with account, password and an int
 * role, and the view shows new person, new phone, passing, success or an error message.
 */
package com.dorvoto.qingdouke.architecture.module.login;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

public class SignUpAndLogin {

    public interface View extends IView {

        void showErr(String message);

        void showNewPerson();

        void showNewPhone();

        void showPassing();

        void showSuccess();
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * role is an int passed with the credentials.
         */
        public abstract void login(String account, String password, int role);
    }

}
