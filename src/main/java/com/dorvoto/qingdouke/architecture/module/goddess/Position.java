/*
 * Defines the contract for a screen that lists Address entries: an abstract Prensenter, built from
 * the view and an IGateway, runs two lookups, and the view shows the resulting list and brackets
 * the work with showLoading and finishLoading.
 */
package com.dorvoto.qingdouke.architecture.module.goddess;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Address;

import java.util.List;

public class Position {
    public interface View extends IView {
        void showPositionList(List<Address> addresses);

        void showLoading();

        void finishLoading();

        /**
         * Must return the current keyword whenever searchLocation is called, since that method
         * takes none.
         */
        String getSearchKeyword();
    }

    public static abstract class Prensenter extends BasePresenter<View, IGateway> {

        public Prensenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }


        /**
         * Neither lookup takes arguments: the place is the user's city, the query comes from the
         * view.
         */
        public abstract void getLocation();


        public abstract void searchLocation();
    }
}
