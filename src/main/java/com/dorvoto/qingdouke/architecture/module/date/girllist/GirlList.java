/*
 * Defines the contract for a paged list of User entries. The abstract Presenter, built from a View
 * and an IGateway, declares loadGirls(boolean refresh). The View has callbacks for showing the
 * list, an empty list, no more entries, an error, and clearing the list.
 */
package com.dorvoto.qingdouke.architecture.module.date.girllist;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;

import java.util.List;

public class GirlList {

    public interface View extends IView {
        void showNoGirls();

        void showGirls(List<User> girls);

        void showLoadGirlsError(String msg);

        void showNoMoreGirls(List<User> girls);

        void clearList();
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway model) {
            super(view, model);
        }

        /**
         * 加载妹子列表
         * @param refresh
         */
        public abstract void loadGirls(boolean refresh);
    }
}
