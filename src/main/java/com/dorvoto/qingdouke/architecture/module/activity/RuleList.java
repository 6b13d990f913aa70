/*
 * MVP contract with one load call, loadDestinations. Its result reaches the View either as an
 * untyped list of objects or as an error message.
 */
package com.dorvoto.qingdouke.architecture.module.activity;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

import java.util.List;

public class RuleList {
    public static abstract class Presenter extends BasePresenter<View, IGateway> {
        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }
        public abstract void loadDestinations();
    }

    public interface View extends IView {
        void showDestinations(List<Object> destinations);

        void showDestinationsError(String errorMessage);
    }
}
