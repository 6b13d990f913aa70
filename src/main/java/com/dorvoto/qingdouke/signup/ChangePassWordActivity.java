/*
 * Last step of password recovery. It takes the phone and code passed by CertifyPhoneActivity and
 * submits them with the new password typed twice. showErr and showSuccess both reset the button to
 * enabled with the label 确定, and success also closes the screen. The three verification-code
 * callbacks are empty because this screen has no code button.
 */
package com.dorvoto.qingdouke.signup;

import android.os.Bundle;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.login.ChangePassword;
import com.dorvoto.qingdouke.databinding.ActivityChangePassWordBinding;

@ContentView(R.layout.activity_change_pass_word)
public class ChangePassWordActivity extends BaseViewByActivity<ChangePassword.Presenter, ActivityChangePassWordBinding> implements ChangePassword.View {


    private String mPhoneNum;

    private String mCode;

    @Override
    protected void doStart() {

    }

    @Override
    public void setupView() {
        // Both keys are expected in the extras. A missing one leaves its field null, and it is
        // passed to the presenter as is.
        Bundle bundle = getIntent().getExtras();
        mPhoneNum = bundle.getString(CertifyPhoneActivity.KEY_PHONE);
        mCode = bundle.getString(CertifyPhoneActivity.KEY_CODE);
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewDataBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both password fields are sent as typed; this activity itself does not compare
                // them. The trailing 1 is passed through unchanged.
                getPresenter().commitPassword(mPhoneNum,
                        mViewDataBinding.ownPassword.getText().toString(),
                        mViewDataBinding.twoPassword.getText().toString(),
                        mCode, 1);
            }
        });
    }

    @Override
    public void showErr(String msg) {
        ToastUtil.toastShort(this, msg);
        mViewDataBinding.button.setEnabled(true);
        mViewDataBinding.button.setText("确定");
    }

    @Override
    public void showSuccess() {
        ToastUtil.toastShort(this, R.string.change_success);
        mViewDataBinding.button.setEnabled(true);
        mViewDataBinding.button.setText("确定");
        finish();
    }

    @Override
    public void showGettingVerificationCode() {
    }

    @Override
    public void showCountTime(String msg) {

    }

    @Override
    public void resetGetVerificationCode() {

    }
}
