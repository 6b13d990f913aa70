/*
 * Loads a page from the app's assets into a WebView and closes when back is tapped; it sets no
 * result.
 */
package com.dorvoto.qingdouke.signup;

import android.os.Bundle;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseActivity;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.ActivityAgreementBinding;

/**
 * Shows the user agreement bundled in the assets, with a back button. Opened from the sign-up page.
 */
@ContentView(R.layout.activity_agreement)
public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        super.OnCreate(savedInstanceState);
        mViewDataBinding.acceptWv.loadUrl("file:///android_asset/agreement.html");
        mViewDataBinding.agreementBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
