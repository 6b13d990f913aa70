/*
 * Contract for the personal tab: the presenter checks login status and handles results from
 * started screens, and the view shows either a login view, a common user's info or girl info.
 * Three request codes tag those results.
 */
package com.dorvoto.qingdouke.architecture.module.me;

import android.content.Intent;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;

public class Me {
    public interface View extends IView {

        void showLoginView();

        void showCommonUserInfo(User user);

        void showGirlInfo();

    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {
        public abstract void checkLoginStatus();

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }


        /**
         * Takes the same three values as Activity.onActivityResult and is matched against the
         * request codes below.
         */
        public abstract void handleLogin(int requestCode, int resultCode, Intent data);
    }



    /**
     * The three request codes, 10000 to 10002, are distinct, so handleLogin can tell which
     * returning screen it is handling.
     */
    public static final int REQUEST_CODE_LOGIN = 10000;

    public static final int REQUEST_CODE_LOGOUT = 10001;

    public static final int REQUEST_CODE_EDIT_INFO = 10002;
}
