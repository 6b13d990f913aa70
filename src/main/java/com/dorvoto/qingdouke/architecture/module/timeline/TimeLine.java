/*
 * Defines the contract for a user timeline screen. The View switches among common, girl,
 * photographer and login layouts and manages a list of moments. The abstract Presenter loads the
 * user from an Intent, exposes that user and loads moments as a refresh or a further page.
 */
package com.dorvoto.qingdouke.architecture.module.timeline;

import android.content.Intent;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;

import java.util.List;

public class TimeLine {

    public interface View extends IView {

        void showCommon();

        void showGirl();

        void showPhotographer();

        void showLogin();

        /**
         * Empties the displayed list, so a refresh can start again from the first batch.
         */
        void clearUserMomentList();

        void showNoUserMoments();

        /**
         * Items are typed as Object, so the list can hold more than one kind of entry.
         */
        void showUserMoments(List<Object> list);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadUserDetail(Intent intent);

        /**
         * The user whom the timeline shows, once loadUserDetail has found it.
         */
        public abstract User getUser();

        /**
         * The flag tells a fresh reload apart from loading more onto what is already shown.
         */
        public abstract void loadUserMoments(boolean isRefresh);
    }
}
