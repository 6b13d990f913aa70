/*
 * Contract for the login entry screen, offering phone code login, account and password login, and
 * Weixin, Weibo and Tencent login. The presenter also receives activity results, and the view
 * reports each outcome through its own error, success, countdown and Weixin callbacks. Two int
 * keys tell phone and mail apart.
 */
package com.dorvoto.qingdouke.architecture.module.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

public class LoginSplash {

    /**
     * Distinct from KEY_MAIL, 10001 against 10002.
     */
    public static final int KEY_PHONE = 10001;

    public static final int KEY_MAIL = 10002;


    public interface View extends IView {

        void showErr(String message);

        /**
         * Paired with showNoWeixinError and showGoToWeixin as the Weixin-specific view states.
         */
        void disableWeixinLogin();

        void showNoWeixinError();

        void showLoginErro();

        void showLoginNoNumErro();

        void showLoginSuccess();

        void showSuccess();

        void showCountTime(String countTime);

        void showGettingVerificationCode();

        void resetGetVerificationCode();

        void showWeiboLoginError(String message);

        void showTencentLoginError(String message);

        void showGoToWeixin();

    }


    public static abstract class Presenter extends BasePresenter<View, IGateway> {
        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }


        public abstract void checkLogin();


        /**
         * Takes a Context, while the Weibo and Tencent logins below need an Activity.
         */
        public abstract void loginByWexin(Context context);

        public abstract void loginByWeibo(Activity activity);

        public abstract void loginByTencent(Activity activity);


        public abstract void loadCertifyCode(String mobile, int type);

        public abstract void loginbyCode(String phone, String authCode);

        /**
         * Same arguments as Activity.onActivityResult, so the screen can pass its results on
         * unchanged.
         */
        public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

        public abstract void login(String account, String password);

    }


}
