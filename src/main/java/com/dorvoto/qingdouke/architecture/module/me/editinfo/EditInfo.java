/*
 * Defines the contract for editing a user's nickname, sex and address and for loading their info.
 * The presenter's methods all return void. Results come back through the view: showUserInfo with a
 * User, showChangeInfoSuccess, or showChangeInfoError with a message, plus separate callbacks for
 * an empty nickname and bad receiver info.
 */
package com.dorvoto.qingdouke.architecture.module.me.editinfo;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;

public class EditInfo {

    public abstract static class Presenter extends BasePresenter<View, IGateway>{

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        //修改昵称
        public abstract void changeNickName(String newNickname);

        //修改性别
        public abstract void changeSex(String newSex);

        //加载用户详情
        public abstract void loadUserInfo();

        //修改地址
        public abstract void changeAddress(String receiverName, String receiverCity, String receiverAddress, String receiverPostCode, String receiverMobile);
    }

    public interface View extends IView{

        void showUserInfo(User apiUser);

        /**
         * Takes no message, unlike showChangeInfoError, so the view supplies its own text for
         * problems with the five address fields.
         */
        void showReceiverInfoError();

        void showChangeInfoSuccess();

        void showChangeInfoError(String errMsg);

        /**
         * Lets the presenter reject an empty nickname before any change, without a message string.
         */
        void showEmptyNickNameError();
    }

}
