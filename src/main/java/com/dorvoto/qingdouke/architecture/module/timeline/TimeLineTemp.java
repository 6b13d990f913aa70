/*
 * Defines a second timeline contract like TimeLine. Its View adds showSelf and showSelfCommon for
 * viewing one's own timeline. Its abstract Presenter has no getUser, so the loaded user is not
 * exposed to callers.
 */
package com.dorvoto.qingdouke.architecture.module.timeline;

import android.content.Intent;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

import java.util.List;

public class TimeLineTemp {

    public interface View extends IView {

        /**
         * Alongside showSelfCommon, gives a separate layout for the user's own timeline, which
         * TimeLine.View does not have.
         */
        void showSelf();

        void showCommon();

        void showGirl();

        void showPhotographer();

        void showLogin();

        void clearUserMomentList();

        void showNoUserMoments();

        void showUserMoments(List<Object> list);

        void showSelfCommon();
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadUserDetail(Intent intent);

        /**
         * As in TimeLine, true asks for a fresh reload and false asks for more entries.
         */
        public abstract void loadUserMoments(boolean isRefresh);
    }
}
