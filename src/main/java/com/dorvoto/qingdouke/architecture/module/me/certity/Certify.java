/*
 * Pairs a presenter that loads a certification result with a view that has three display states.
 * loadCertifyResult takes nothing and returns nothing, so the result shows up only as a call to
 * showGone, showGo or showGoing.
 */
package com.dorvoto.qingdouke.architecture.module.me.certity;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

public class Certify {

    public abstract static class Presenter extends BasePresenter<View, IGateway>{

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        public abstract void loadCertifyResult();

    }

    public interface View extends IView{

        void showGone();

        void showGo();

        void showGoing();

    }

}
