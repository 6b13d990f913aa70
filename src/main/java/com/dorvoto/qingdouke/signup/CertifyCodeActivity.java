/*
 * Second step of sign-up. It takes the phone number and password from the previous screen, lets
 * the user request a verification code, and submits phone, password and the typed code together.
 * doStart asks the presenter for its countdown timer. The send button's text and state change only
 * through showGettingVerificationCode, showCountTime and resetGetVerificationCode. OnDestroy hands
 * teardown to the presenter.
 */
package com.dorvoto.qingdouke.signup;

import android.os.Bundle;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.login.CertifyCode;
import com.dorvoto.qingdouke.databinding.ActivityCertifyCodeBinding;

@ContentView(R.layout.activity_certify_code)
public class CertifyCodeActivity extends BaseViewByActivity<CertifyCode.Presenter, ActivityCertifyCodeBinding> implements CertifyCode.View {

    private String mPhoneNum;

    private String mPassword;

    @Override
    protected void doStart() {
        getPresenter().getCountTimer();
    }

    @Override
    public void setupView() {
        Bundle bundle = getIntent().getExtras();
        // The extras must hold KEY_SIGN and KEY_PASSWORD. They are read once here and reused by
        // both buttons.
        mPhoneNum = bundle.getString("KEY_SIGN");
        mPassword = bundle.getString("KEY_PASSWORD");
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewDataBinding.sendVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code type 1 is passed with the phone number. The password-recovery screen passes
                // 4 and the phone-binding screen passes 3 for the same call.
                getPresenter().loadCertifyCode(mPhoneNum, 1);
            }
        });
        mViewDataBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().commitPhoneAndCode(mPhoneNum, mPassword, mViewDataBinding.code.getText().toString());

            }
        });
    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        getPresenter().onDestroy();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.toastShort(this, msg);
    }

    /**
     * Wrapped in runOnUiThread so it can be called from a timer thread. The text reads 重新发送（msg).
     */
    @Override
    public void showCountTime(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.sendVerificationCode.setText("重新发送（" + msg + ")");
            }
        });

    }

    @Override
    public void showSuccess() {
        ToastUtil.toastShort(this, "注册成功");
        finish();
    }

    @Override
    public void showGettingVerificationCode() {
        mViewDataBinding.sendVerificationCode.setText(R.string.geting);
        mViewDataBinding.sendVerificationCode.setEnabled(false);
    }

    @Override
    public void resetGetVerificationCode() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.sendVerificationCode.setEnabled(true);
                mViewDataBinding.sendVerificationCode.setText("发送验证码");
            }
        });
    }
}
