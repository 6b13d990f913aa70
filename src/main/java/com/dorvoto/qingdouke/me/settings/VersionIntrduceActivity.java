/*
 * Shows the version notes from a bundled HTML file in a WebView, with a back button that closes
 * the screen and a status bar color set on every resume.
 */
package com.dorvoto.qingdouke.me.settings;

import android.os.Bundle;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseActivity;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.ActivityVersionIntrduceBinding;
import com.dorvoto.qingdouke.util.Util;

@ContentView(R.layout.activity_version_intrduce)
public class VersionIntrduceActivity extends BaseActivity<ActivityVersionIntrduceBinding> {

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        super.OnCreate(savedInstanceState);
        mViewDataBinding.versionIntroduce.loadUrl("file:///android_asset/versionintroduce.html");
        // The back button is found with findViewById by its id rather than through the binding.
        findViewById(R.id.version_introduce_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void OnResume() {
        super.OnResume();Util.setWindowStatusBarColor(this, R.color.height_blue);
    }
}
