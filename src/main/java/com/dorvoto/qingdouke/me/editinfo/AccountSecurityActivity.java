/*
 * Account security screen with a back button, a change-password entry and a change-phone entry.
 * The password click reads the presenter's customer type on each press and either shows a toast or
 * opens phone certification in sign mode. The phone click forwards this activity's intent extras
 * to the bind-phone screen with an added CHANGE_MOBILE value.
 */
package com.dorvoto.qingdouke.me.editinfo;

import android.os.Bundle;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.me.editinfo.AccountSecurity;
import com.dorvoto.qingdouke.databinding.ActivityAccountSecurityBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.me.bindphone.BindPhoneActivity;
import com.dorvoto.qingdouke.signup.CertifyPhoneActivity;
import com.dorvoto.qingdouke.signup.RegisteredUserActivity;

@ContentView(R.layout.activity_account_security)

public class AccountSecurityActivity
        extends BaseViewByActivity<AccountSecurity.Presenter, ActivityAccountSecurityBinding>
        implements AccountSecurity.View {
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
        //查看更改密码功能
        mViewDataBinding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("AccountSecurity", getPresenter().typeCustomer() + "");
                // typeCustomer() is queried again for each comparison. Types 1 to 3 get a toast
                // saying there is no password to change, type 4 is told to contact support, and
                // any other value opens certification.
                if (getPresenter().typeCustomer() >= 1 && getPresenter().typeCustomer() <= 3)
                    ToastUtil.toastShort(AccountSecurityActivity.this, "没有密码可以进行修改");
                else if (getPresenter().typeCustomer() == 4) {
                    ToastUtil.toastShort(AccountSecurityActivity.this, "老用户修改密码联系客服");
                } else {
                    Bundle bundle = new Bundle();
                    // The mode constant comes from RegisteredUserActivity, but the screen started
                    // is CertifyPhoneActivity.
                    bundle.putInt(RegisteredUserActivity.KEY, RegisteredUserActivity.MODE_SIGN);
                    ActivityUtil.startActivity(AccountSecurityActivity.this, CertifyPhoneActivity.class, bundle);
                }
            }
        });

        //更改手机号码
        mViewDataBinding.changePhoneNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the extras this activity was launched with, or an empty Bundle when
                // there are none, so existing keys are passed on alongside CHANGE_MOBILE.
                Bundle bundle = getIntent().getExtras();
                if (bundle == null) bundle = new Bundle();
                bundle.putInt("CHANGE_MOBILE", 0);
                ActivityUtil.startActivity(mThis, BindPhoneActivity.class, bundle);
            }
        });
    }
}
