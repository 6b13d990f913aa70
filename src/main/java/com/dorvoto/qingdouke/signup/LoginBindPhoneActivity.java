/*
 * Lets the user bind a phone number. The user requests a code of type 3 and submits phone and code
 * through commitData. Back and next-step both just close the screen, so binding can be skipped.
 * Success toasts and closes, while an error only toasts. Countdown text and the send button's
 * reset go through runOnUiThread.
 */
package com.dorvoto.qingdouke.signup;

import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.login.LoginBindPhone;
import com.dorvoto.qingdouke.databinding.ActivityLoginBindPhoneBinding;

/**
 * 绑定手机号
 */
@ContentView(R.layout.activity_login_bind_phone)
public class LoginBindPhoneActivity extends BaseViewByActivity<LoginBindPhone.Presenter, ActivityLoginBindPhoneBinding> implements LoginBindPhone.View {


    /**
     * Asks the presenter for its countdown timer once at start. OnDestroy later calls the
     * presenter's onDestroy.
     */
    @Override
    protected void doStart() {
        getPresenter().getCountTimer();
    }

    @Override
    public void setupView() {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Closes the screen without submitting anything, exactly like back.
        mViewDataBinding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewDataBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().commitData(mViewDataBinding.phoneNum.getText().toString(),
                        mViewDataBinding.code.getText().toString());
            }
        });
        mViewDataBinding.sendVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().loadCertifyCode(mViewDataBinding.phoneNum.getText().toString(), 3);
            }
        });
    }

    /**
     * Unlike the recovery screens, this only shows a toast. The send button's state changes only
     * through showGettingVerificationCode and resetGetVerificationCode.
     */
    @Override
    public void showErr(String msg) {

        ToastUtil.toastShort(this, msg);

    }

    /**
     * Empty, so the submit button stays enabled and keeps its text while data is checked.
     */
    @Override
    public void showPassing() {
    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        getPresenter().onDestroy();
    }

    @Override
    public void showSuccess() {
        ToastUtil.toastShort(this, "绑定成功");
        finish();

    }

    @Override
    public void showCountTime(final String msg) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.sendVerificationCode.setText("重新发送（" + msg + ")");

            }
        });
    }

    /**
     * Re-enables the send button and restores its fixed label after showGettingVerificationCode
     * disabled it.
     */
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

    @Override
    public void showGettingVerificationCode() {
        mViewDataBinding.sendVerificationCode.setText(R.string.geting);
        mViewDataBinding.sendVerificationCode.setEnabled(false);
    }
}
