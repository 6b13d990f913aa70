/*
 * Declares an empty view and a presenter that has no operations.
 */
package com.dorvoto.qingdouke.architecture.module.me.certity;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

public class CertifyPhoto {

    /**
     * The presenter extends the raw BasePresenter, so its view and gateway are typed only as IView
     * and Object, and the View below is not enforced.
     */
    public abstract static class Presenter extends BasePresenter{

        public Presenter(@NonNull IView view, @NonNull Object gateway) {
            super(view, gateway);
        }
    }

    public interface View extends IView{



    }

}
