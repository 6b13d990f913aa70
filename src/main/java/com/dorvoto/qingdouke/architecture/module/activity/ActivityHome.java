/*
 * MVP contract for a paged activity list: loadActivities works through the IGateway, and the View
 * gets a page, a final page, an empty state or an error message.
 */
package com.dorvoto.qingdouke.architecture.module.activity;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

import java.util.List;

public class ActivityHome {
    public static abstract class Presenter extends BasePresenter<View, IGateway> {
        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * The refresh flag sits beside the View's clearList, which lets earlier rows be dropped
         * before new ones are shown.
         */
        public abstract void loadActivities(boolean refresh);
    }

    public interface View extends IView {
        void showNoActivity();

        void showLoadActivitiesError(String errorMessage);

        void clearList();

        void showActivities(List<Object> destinations);

        void showNoMoreActivities(List<Object> destinations);
    }
}
