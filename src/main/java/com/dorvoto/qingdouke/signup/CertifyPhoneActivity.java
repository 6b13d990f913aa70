/*
 * First step of password recovery. The user types a phone number, requests a code of type 4, and
 * submits phone and code for checking. showPassing disables the submit button and saves its label,
 * and showErr restores the label and re-enables both buttons. showSuccess forwards phone and code
 * to ChangePassWordActivity and closes this screen. Countdown and reset updates go through
 * runOnUiThread so they work from other threads.
 */
package com.dorvoto.qingdouke.signup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.login.CertifyPhone;
import com.dorvoto.qingdouke.databinding.ActivityCertifyPhoneBinding;

/**
 * 忘记密码的activity
 */
@ContentView(R.layout.activity_certify_phone)
public class CertifyPhoneActivity extends BaseViewByActivity<CertifyPhone.Presenter, ActivityCertifyPhoneBinding> implements CertifyPhone.View {

    /**
     * Extra keys shared with ChangePassWordActivity, which reads the values back using these same
     * constants.
     */
    public static String KEY_PHONE = "PHONE";
    public static String KEY_CODE = "CODE";

    /**
     * Submit-button label saved by showPassing before it shows the checking text. It is null until
     * the first showPassing.
     */
    private CharSequence mButtonText;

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
        mViewDataBinding.sendVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().loadCertifyCode(mViewDataBinding.phoneNum.getText().toString(), 4);
            }
        });
        mViewDataBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().commitPhoneAndCode(mViewDataBinding.phoneNum.getText().toString(),
                        mViewDataBinding.code.getText().toString());
            }
        });
    }

    @Override
    public void showGettingVerificationCode() {
        mViewDataBinding.sendVerificationCode.setText(R.string.geting);
        mViewDataBinding.sendVerificationCode.setEnabled(false);
    }

    @Override
    public void showErr(String msg) {
        ToastUtil.toastShort(this, msg);
        mViewDataBinding.sendVerificationCode.setText(R.string.send_verification_code);
        mViewDataBinding.sendVerificationCode.setEnabled(true);
        // Guards against showErr arriving before any showPassing, when no label has been saved.
        if (mButtonText != null) {
            mViewDataBinding.button.setText(mButtonText);
        }
        mViewDataBinding.button.setEnabled(true);
    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        getPresenter().onDestroy();
    }

    @Override
    public void showPassing() {
        // The label is saved only while the button is still enabled. A repeated showPassing
        // therefore cannot overwrite the original label with the checking text.
        if (mViewDataBinding.button.isEnabled()) {
            mButtonText = mViewDataBinding.button.getText();
        }
        mViewDataBinding.button.setEnabled(false);
        mViewDataBinding.button.setText(R.string.certify_passing);
    }

    @Override
    public void showSuccess() {
        Log.e(TAG, "showsuccess");
        Bundle bundle = new Bundle();
        // Phone and code are read from the fields at this moment and passed on, because the next
        // screen needs both to change the password.
        bundle.putString(KEY_PHONE, mViewDataBinding.phoneNum.getText().toString());
        bundle.putString(KEY_CODE, mViewDataBinding.code.getText().toString());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, ChangePassWordActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showCountTime(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike the sign-up screen, this one uses ASCII parentheses and appends the
                // seconds unit from R.string.second.
                mViewDataBinding.sendVerificationCode.setText("重新发送(" + msg + getString(R.string.second) + ")");
            }
        });
    }

    @Override
    public void resetGetVerificationCode() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.sendVerificationCode.setText(R.string.send_verification_code);
                mViewDataBinding.sendVerificationCode.setEnabled(true);
            }
        });
    }
}
