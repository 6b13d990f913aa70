/*
 * Declares an empty view and a presenter bound to it and to an IGateway, with no operations yet.
 */
package com.dorvoto.qingdouke.architecture.module.me.certity;

import android.support.annotation.NonNull;

import cc.taldetec.android.mvp.BasePresenter;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;

public class CertifyGirl {

    public interface View extends IView{



    }

    /**
     * The class is not static, so any subclass instance needs an enclosing CertifyGirl instance to
     * be created.
     */
    public abstract class Presenter extends BasePresenter<View, IGateway>{

        public Presenter(@NonNull View view, @NonNull IGateway gateway) {
            super(view, gateway);
        }

    }

}
