/*
 * Defines the contract between the bind-phone screen and its presenter. The view calls the
 * presenter to request a security code, bind a number or change the mobile number. Each presenter
 * method returns void, so every outcome, including the empty-number and empty-code checks, reaches
 * the screen only through the view's show methods.
 */
package com.dorvoto.qingdouke.architecture.module.me.bindphone;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

public class BindPhone {
    public abstract static class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * smsType is passed through as given; this contract defines none of its values.
         */
        public abstract void getSecurityCode(String phoneNum, int smsType);

        // 绑定手机号
        public abstract void bindPhone(String phoneNum, String code);

        public abstract void changeMobile(String phoneNum, String code);

    }
    public interface View extends IView{

        void showError(String message);

        void showPhoneNumNullErr();

        void showAlreadyBind(String userMobile);

        void showNeedBind();

        void showDownTime();

        void showSecurityCodeErr();

        void showSecurityEmptyCodeErr();

        /**
         * This is the single success callback, so bindPhone and changeMobile both report success
         * through it.
         */
        void showSuccess();

    }

}
