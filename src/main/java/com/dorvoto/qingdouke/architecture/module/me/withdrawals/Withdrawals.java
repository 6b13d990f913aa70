/*
 * Defines the contract for a withdrawal screen as two nested types: a View interface and an
 * abstract Presenter. The presenter receives the screen's inputs through its abstract methods and
 * drives the View to show user info, a login prompt, errors and the verification-code countdown.
 * The constructor hands the View and IGateway straight to BasePresenter.
 */
package com.dorvoto.qingdouke.architecture.module.me.withdrawals;

import android.content.Intent;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;

public class Withdrawals {

    public interface View extends IView {

        void showCommonUserInfo(User user);

        void showLoginView();

        void showWithdrawalsError(String errorMessage);

        void showGetVerificationCodeError(String errorMessage);

        void showGettingVerificationCode();

        /**
         * The countdown arrives as ready-made text, so the View only displays it and does no time
         * formatting.
         */
        void showCountTime(String text);

        void resetGetVerificationCode();

        void disableGetVerificationCode();
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view,
                @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void checkLoginStatus();

        public abstract void getVerificationCode(String mobile, int codeType);

        public abstract void loadWithdrawalsOperationInfo(String passportId, int amount,int accountType,String securityCode, String mobile);

        /**
         * Takes the same three values Android passes to Activity.onActivityResult, so an activity
         * can forward a returning login result here unchanged.
         */
        public abstract void handleLogin(int requestCode, int resultCode, Intent data);
    }


}
