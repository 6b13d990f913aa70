/*
 * Presenter for the certify screen; its only action goes straight to the view.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.module.me.certity.Certify;

public class CertifyPresenter extends Certify.Presenter {


    public CertifyPresenter(@NonNull Certify.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    /**
     * No gateway call is made; the view's showGo is called directly.
     */
    @Override
    public void loadCertifyResult() {
        getView().showGo();
    }
}
