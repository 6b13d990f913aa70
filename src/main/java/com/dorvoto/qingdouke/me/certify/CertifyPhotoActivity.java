/*
 * Binds the certify-photo layout to its presenter but adds no behaviour: setupView and doStart are
 * both empty, so the screen shows only what its layout declares.
 */
package com.dorvoto.qingdouke.me.certify;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.mvp.IView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.me.certity.CertifyPhoto;
import com.dorvoto.qingdouke.databinding.ActivityCertifyPhotoBinding;

@ContentView(R.layout.activity_certify_photo)
public class CertifyPhotoActivity extends BaseViewByActivity<CertifyPhoto.Presenter, ActivityCertifyPhotoBinding> implements IView {
    @Override
    public void setupView() {

    }

    @Override
    protected void doStart() {

    }
}
