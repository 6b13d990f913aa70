/*
 * Contract for a support ranking list: the presenter loads ranked users, and the view shows a
 * list, a final list with no more to come, an empty state or an error message.
 */
package com.dorvoto.qingdouke.architecture.module.me;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.RankedUser;

import java.util.List;

public class SupportRank {
    public interface View extends IView {

        void showLoadError(String message);

        void showSupportRank(List<RankedUser> users);

        /**
         * Gets a list like showSupportRank, but also marks that no further entries follow.
         */
        void showNoMoreSupportRank(List<RankedUser> users);

        void showNoSupportRank();

    }


    public static abstract class Presenter extends BasePresenter<View, IGateway> {
        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * Takes no arguments, so any paging position stays inside the implementation.
         */
        public abstract void loadSupportRank();

    }
}
