/*
 * Follows the same shape as GirlList over List<User>. The abstract Presenter, built from a View
 * and an IGateway, declares loadPhotographers(boolean refresh). The View shows photographers,
 * none, no more entries while still passing a list, an error, or clears the list.
 */
package com.dorvoto.qingdouke.architecture.module.date.photographerlist;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;

import java.util.List;

public class PhotoGrapherList {
    public interface View extends IView {
        void showNoPhotographers();

        void showPhotographers(List<User> Photographers);

        void showLoadPhotographersError(String msg);

        void showNoMorePhotographers(List<User> Photographers);

        void clearList();
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway model) {
            super(view, model);
        }

        public abstract void loadPhotographers(boolean refresh);
    }
}
