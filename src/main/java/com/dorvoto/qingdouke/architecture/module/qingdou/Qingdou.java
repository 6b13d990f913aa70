/*
 * Defines the contract for a screen listing QingdouBean items. Its View has the same four states
 * as SystemMessage.View (error, no more, none, list), with the same method names, but it is typed
 * for QingdouBean. Its abstract Presenter, built from the View and an IGateway, declares a single
 * loading method.
 */
package com.dorvoto.qingdouke.architecture.module.qingdou;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.QingdouBean;

import java.util.List;

public class Qingdou {
    public interface View extends IView {
        void showLoadSystemMessageError(String message);

        /**
         * Receives the final batch, so the View can show it and mark the end of the list in one
         * call.
         */
        void showNoMoreSystemMessage(List<QingdouBean> list);

        void showNoSystemMessage();

        void showSystemMessage(List<QingdouBean> list);
    }

    public static abstract class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadSystemMessage();

    }
}
