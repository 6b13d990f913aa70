/*
 * Defines the contract for a settings screen: a View that shows or hides a logout option, and an
 * abstract Presenter that logs out and checks login state.
 */
package com.dorvoto.qingdouke.architecture.module.settings;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

public class Settings {

    public interface View extends IView {
        /**
         * Paired with dismissLogout, so the logout option can follow the current login state in
         * both directions.
         */
        void showLogout();

        void dismissLogout();
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view,
                @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void logout();

        public abstract void checkLogin();
    }

}
