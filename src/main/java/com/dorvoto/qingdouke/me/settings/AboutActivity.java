/*
 * Shows a fixed about screen whose back button closes it. OnCreate lays the header over a
 * transparent status bar, and each resume sets the status bar color to height_blue.
 */
package com.dorvoto.qingdouke.me.settings;

import android.os.Bundle;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseActivity;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.ActivityAboutBinding;
import com.dorvoto.qingdouke.util.Util;

@ContentView(R.layout.activity_about)
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {


    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The helper receives both the top bar and the status bar background view from the
        // binding.
        Util.transparentStatusBar(this, mViewDataBinding.top, mViewDataBinding.statusBarBackground);
    }

    @Override
    protected void OnResume() {
        super.OnResume();
        Util.setWindowStatusBarColor(this, R.color.height_blue);
    }
}
