/*
 * Contract for the girl user's profile: the presenter loads the user or logs out, and the view
 * shows the User through showGirlInfo or an error message.
 */
package com.dorvoto.qingdouke.architecture.module.me;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;

public class MeGirl {
    public interface View extends IView {

        void showLoadUserError(String message);

        void showGirlInfo(User user);
    }


    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * Takes no arguments, so the implementation finds the user itself.
         */
        public abstract void loadUser();

        public abstract void logout();

    }

}
