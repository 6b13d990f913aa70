/*
 * Shown by MeFragment while no user is logged in, offering a login button and a settings row. Both
 * launch their screens with the parent MeFragment as the launcher, and MeFragment hands the
 * activity results it receives to its presenter's handleLogin. The presenter can then switch the
 * container to a logged-in view. MobclickAgent.onResume and onPause mark this page's session.
 */
package com.dorvoto.qingdouke.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseFragment;
import cc.taldetec.android.roxandroid.util.ActivityUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.me.Me;
import com.dorvoto.qingdouke.databinding.FragmentMeLoginBinding;
import com.dorvoto.qingdouke.login.LoginSplashActivity;
import com.dorvoto.qingdouke.me.settings.SettingsActivity;
import com.umeng.analytics.MobclickAgent;

@ContentView(R.layout.fragment_me_login)
public class MeLoginFragment extends BaseFragment<FragmentMeLoginBinding> {
        private Context context;
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            this.context=context;
        }

        @Override
        protected void OnCreate(LayoutInflater inflater, ViewGroup viewGroup) {
            mViewDataBinding.login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Me.REQUEST_CODE_LOGIN is the code the presenter's handleLogin receives along
                    // with the result from the login flow.
                    ActivityUtil.startActivityForResultFromFragment(getParentFragment(), LoginSplashActivity.class, Me.REQUEST_CODE_LOGIN);
                }
            });

        mViewDataBinding.rlSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same launcher and request code 10000 as the settings row of the logged-in page.
                ActivityUtil.startActivityForResultFromFragment(getParentFragment(), SettingsActivity.class,10000);
            }
        });

    }

    @Override
    public void OnResume() {
        super.OnResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void OnPause() {
        super.OnPause();
        MobclickAgent.onPause(getActivity());
    }


}
