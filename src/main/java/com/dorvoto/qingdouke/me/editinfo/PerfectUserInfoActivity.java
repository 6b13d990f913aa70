/*
 * Shows the profile-completion screen through a PerfectUserInfo presenter and binding; its only
 * wired behaviour is the back control, which closes the screen without setting any result.
 */
package com.dorvoto.qingdouke.me.editinfo;

import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.me.editinfo.PerfectUserInfo;
import com.dorvoto.qingdouke.databinding.ActivityPerfectUserInfoBinding;

@ContentView(R.layout.activity_perfect_user_info)
public class PerfectUserInfoActivity extends BaseViewByActivity<PerfectUserInfo.Presenter, ActivityPerfectUserInfoBinding> {

    @Override
    protected void doStart() {

    }

    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
