/*
 * Pairs an empty view with a presenter whose only operation, typeCustomer, returns an int directly
 * to the caller instead of reporting through the view.
 */
package com.dorvoto.qingdouke.architecture.module.me.editinfo;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

public class AccountSecurity {

    public abstract static class Presenter extends BasePresenter<View, IGateway> {

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

        /**
         * The method returns synchronously; this contract leaves the meaning and range of the int
         * to the implementation.
         */
        public abstract int typeCustomer();
    }

    public interface View extends IView {
    }

}
