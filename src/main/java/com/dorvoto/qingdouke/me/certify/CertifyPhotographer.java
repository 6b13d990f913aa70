/*
 * Shows the photographer certification screen: back closes it and next step opens
 * CertifyPhotoActivity. Because the presenter contract has the same simple name as this class, the
 * superclass names it by its full package.
 */
package com.dorvoto.qingdouke.me.certify;

import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.ActivityCertifyPhotographerBinding;

@ContentView(R.layout.activity_certify_photographer)
public class CertifyPhotographer extends BaseViewByActivity<com.dorvoto.qingdouke.architecture.module.me.certity.CertifyPhotographer.Presenter, ActivityCertifyPhotographerBinding> {
    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Leads to the same photo step that the video flow's next-step button opens.
        mViewDataBinding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(mThis, CertifyPhotoActivity.class);
            }
        });
    }

    @Override
    protected void doStart() {

    }
}
