/*
 * Pairs a view contract for a list of Goddes items with an abstract presenter, built from that
 * view and an IGateway, whose subclasses load data and answer through the four view callbacks.
 */
package com.dorvoto.qingdouke.architecture.module.goddess;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.http.Goddes;

import java.util.List;

public class Goddess {


    public interface View extends IView {

        /**
         * The parameter named score carries the list of Goddes items.
         */
        void showSuccess(List<Goddes> score);

        void showError();

        void showNoMore();

        void clearView();

    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {


        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * Each call carries its own refresh flag, start and limit, so callers pass the paging
         * position every time.
         */
        public abstract void loadData(boolean refresh, int start, int limit);

        public abstract boolean isLogin();

    }

}
