/*
 * MVP contract for an activity detail screen. The Presenter loads the detail, its models and its
 * supporters, and handles follow requests through the IGateway. The View receives each outcome as
 * a success, empty or error call.
 */
package com.dorvoto.qingdouke.architecture.module.activity;

import android.content.Intent;
import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Model;
import com.dorvoto.qingdouke.architecture.model.Supporter;

import java.util.List;

public class ActivityDetail {
    public static final String KEY_ID = "TRIP_SHOOT_DETAIL_KEY_ID";

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        /**
         * The nested class has the same simple name, ActivityDetail, as the model class. The model
         * must therefore be written fully qualified here and in the View.
         */
        public abstract com.dorvoto.qingdouke.architecture.model.ActivityDetail getTripShootDetail();

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadActivityDetail(Intent intent);

        public abstract void loadModels();

        public abstract void loadSupporters();

        /**
         * The View offers three matching outcomes: showFocusSuccess with the user id,
         * showFocusSelfError, or showFocusError with a message.
         */
        public abstract void focus(int focusUserId);
    }

    public interface View extends IView {

        void showActivityDetail(com.dorvoto.qingdouke.architecture.model.ActivityDetail activityDetail);

        void showLoadActivityDetailError(String errorMessage);

        void clearList();

        void showGirls(List<Model> models);

        void showLoadModelsError(String errorMessage);

        void showNoGirls();


        void showLoadSupportersError(String errorMessage);

        void showNoSupporters();

        void showSupporters(List<Supporter> supporters);

        void showFocusError(String error);

        void showFocusSelfError();

        void showFocusSuccess(int userId);
    }
}
