/*
 * Defines the contract for loading a user's detail and changing the avatar from a File, the city
 * and the birthday as a Date. The view has a separate error callback for loading and one for the
 * avatar. Other changes fail through showChangeInfoError. The view also exposes showProgress and
 * dismissProgress.
 */
package com.dorvoto.qingdouke.architecture.module.me.editinfo;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;

import java.io.File;
import java.util.Date;

public class EditInfoHome {

    public abstract static class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        //加载用户详情
        public abstract void loadUserDetail();

        //修改头像
        public abstract void changeAvatar(File avatarFile);

        //修改城市
        public abstract void changeCity(String newCity);

        //修改出生日期
        public abstract void changeBirthDay(Date birthDay);
    }

    public interface View extends IView {

        void showUserDetail(User apiUser);

        void showLoadUserDetailError(String error);

        void showChangeAvatarSuccess();

        void showChangeAvatarError(String error);

        /**
         * Receives the new city back, so the view can show it without reloading the whole User.
         */
        void showChangeCitySuccess(String newCity);

        /**
         * Gets the same Date that was passed to changeBirthDay, so the screen can update that
         * field alone.
         */
        void showChangeBirthdaySuccess(Date newBirthday);

        /**
         * This is the only error callback not tied to loading the detail or to the avatar.
         */
        void showChangeInfoError(String error);

        void showProgress();

        void dismissProgress();
    }

}
