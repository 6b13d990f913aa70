/*
 * Settings screen for login, image cache and info pages. On each start the presenter's checkLogin
 * answers through showLogout or dismissLogout to show or hide the logout button. Logout tells the
 * presenter, returns RESULT_OK and closes the screen. The cache row shows Glide's cache size, and
 * a clear tap then polls once a second until the size reads zero. The remaining rows open the
 * about, introduction and version screens.
 */
package com.dorvoto.qingdouke.me.settings;

import android.app.Activity;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.settings.Settings;
import com.dorvoto.qingdouke.databinding.ActivitySettingsBinding;
import com.dorvoto.qingdouke.util.GlideCacheUtil;
import com.dorvoto.qingdouke.util.Util;

@ContentView(R.layout.activity_settings)
public class SettingsActivity extends BaseViewByActivity<Settings.Presenter, ActivitySettingsBinding> implements Settings.View {


    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewDataBinding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().logout();
                // RESULT_OK is set before finish so an activity that started this one for a result
                // can tell that logout was chosen.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        // Read once while the view is set up; after that only the clear-cache polling below
        // updates this text.
        mViewDataBinding.tvCacheSize.setText(String.valueOf(GlideCacheUtil.getInstance().getCacheSizeString(this)));
        mViewDataBinding.clearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The size text switches to the clearing label at once; the real size returns only
                // when checkClear sees zero.
                GlideCacheUtil.getInstance().clearImageAllCache(mThis);
                mViewDataBinding.tvCacheSize.setText(R.string.clearing);
                checkClear();
            }

            // Polls every second until the image cache is empty, then shows the new size.
            private void checkClear() {
                // Each check runs on the root view 1000 ms later and schedules the next one
                // itself. There is no retry limit, and every clear tap starts its own chain of
                // checks.
                mViewDataBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(GlideCacheUtil.getInstance().getCacheSize(mThis)!=0){
                            checkClear();
                        }else{
                            ToastUtil.toastShort(mThis,R.string.clear_finish);
                            mViewDataBinding.tvCacheSize.setText(String.valueOf(GlideCacheUtil.getInstance().getCacheSizeString(mThis)));
                        }
                    }
                },1000);
            }
        });
        mViewDataBinding.about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(mThis,AboutActivity.class);
            }
        });
        mViewDataBinding.aboutQingdouke.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(SettingsActivity.this, OfficeIntroduceActivity.class);
            }
        });
        mViewDataBinding.aboutVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(SettingsActivity.this, VersionIntrduceActivity.class);
            }
        });

    }

    @Override
    public void dismissLogout() {
        mViewDataBinding.btnLogout.setVisibility(View.GONE);
    }

    @Override
    public void showLogout() {
        mViewDataBinding.btnLogout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void doStart() {
        // Runs on each start, so the logout button matches the login state after returning from
        // other screens.
        getPresenter().checkLogin();

    }

    @Override
    protected void OnResume() {
        super.OnResume();Util.setWindowStatusBarColor(this, R.color.height_blue);
    }
}
