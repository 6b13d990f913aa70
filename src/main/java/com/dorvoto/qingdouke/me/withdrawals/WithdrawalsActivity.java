/*
 * Lets a user withdraw money to a bound zhifubao account after confirming with a verification
 * code. setupView reads the User passed under KEY_USER, shows masked mobile and zhifubao values,
 * and wires the code and clause buttons. doStart wires the submit button, which validates input
 * before calling the presenter. The presenter drives the code button through its callbacks: a
 * getting label, disabling, a countdown and a reset. The last two are posted to the UI thread.
 */
package com.dorvoto.qingdouke.me.withdrawals;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.me.withdrawals.Withdrawals;
import com.dorvoto.qingdouke.databinding.ActivityWithdrawalsBinding;

/**
 * 提现界面
 */
@ContentView(R.layout.activity_withdrawals)
public class WithdrawalsActivity extends BaseViewByActivity<Withdrawals.Presenter, ActivityWithdrawalsBinding>
        implements Withdrawals.View {
    private Bundle bundle;
    User user;
    private User mUser;

    @Override
    public void setupView() {
        bundle = getIntent().getExtras();
        // Requires the launching intent to carry extras holding a User under KEY_USER. Every later
        // handler dereferences mUser without a null check.
        mUser = (User) bundle.get("KEY_USER");

        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewDataBinding.sendVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String verificationCode = mViewDataBinding.verificationCode.getText().toString().trim();
                // Only an 11-character mobile is sent to the presenter; a null number or one of
                // any other length gets the bind-your-phone prompt instead.
                if (mUser.getMobile() != null && mUser.getMobile().length() == 11) {
                    getPresenter().getVerificationCode(mUser.getMobile(), 5);
                } else {
                    showMessage("请先绑定手机号！");
                }
            }
        });

        mViewDataBinding.withdrawalClause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(mThis, WithdrawalsExplainActivity.class);
            }
        });
        if (mUser.getMobile() == null) {
            mViewDataBinding.mobile.setText("未绑定手机号");
        } else {
            String mobile = mUser.getMobile();
            // Keeps the first 3 characters and everything from index 8, so 13812345678 becomes
            // 138*****678. The value needs at least 8 characters, unlike the zhifubao masking
            // below, which clamps its indexes.
            mViewDataBinding.mobile.setText(mobile.substring(0, 3) + "*****" + mobile.substring(
                    8, mobile.length()));
        }
        // Keeps the first 4 characters and everything after the 8th, e.g. "13812345678" becomes
        // "1381*****678"; shorter values keep at most their first 4 characters.
        if (mUser.getZhifubao() == null) {
            mViewDataBinding.zhifubao.setText("未绑定支付宝");
        } else {
            String zhifubao = mUser.getZhifubao();
            mViewDataBinding.zhifubao.setText(zhifubao.substring(0, Math.min(4, zhifubao.length())) + "*****" + zhifubao.substring(
                    Math.min(8, zhifubao.length()), zhifubao.length()));
        }
    }

    @Override
    protected void doStart() {
        mViewDataBinding.withdrawals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both accounts must be bound before the form is read at all, so this check comes
                // ahead of the input validation.
                if (mUser.getMobile() == null || mUser.getZhifubao() == null) {
                    showMessage("请先绑定手机号和支付宝账户！");
                    return;
                }
                String verificationCode = mViewDataBinding.verificationCode.getText().toString().trim();
                String money = mViewDataBinding.money.getText().toString().trim();

                if (!TextUtils.isEmpty(verificationCode) && !TextUtils.isEmpty(money)) {
                    // The amount must be a whole number of at least 10; other input, such as a
                    // lone decimal point, gets the prompt for missing input.
                    if (!money.matches("\\d{1,9}")) {
                        showMessage("请输入信息！");
                    } else if (Integer.parseInt(money) < 10) {
                        showMessage("提现金额必须大于等于10元");
                    } else {
                        // The amount is parsed again here. The nine-digit limit keeps it within
                        // int range, since the largest accepted value is 999999999.
                        getPresenter().loadWithdrawalsOperationInfo(mUser.getPassportId(), Integer.parseInt(money), 0, verificationCode, mUser.getMobile());
                    }
                } else {
                    showMessage("请输入信息！");
                }
            }
        });
    }


    @Override
    public void showCommonUserInfo(User user) {

    }

    @Override
    public void showWithdrawalsError(String error) {
        showMessage(error);
    }

    @Override
    public void showLoginView() {
    }

    @Override
    public void showGettingVerificationCode() {
        // Shown while the presenter requests a code. disableGetVerificationCode,
        // resetGetVerificationCode and showCountTime change the same button.
        mViewDataBinding.sendVerificationCode.setText(R.string.geting);
    }

    @Override
    public void disableGetVerificationCode() {
        mViewDataBinding.sendVerificationCode.setEnabled(false);
    }

    @Override
    public void showGetVerificationCodeError(String message) {
        showMessage(message);
    }

    @Override
    public void resetGetVerificationCode() {
        // Posted with runOnUiThread, as in showCountTime, so these callbacks can come from any
        // thread. Re-enabling the button here is what allows another request after
        // disableGetVerificationCode.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.sendVerificationCode.setText(R.string.send_verification_code);
                mViewDataBinding.sendVerificationCode.setEnabled(true);
            }
        });
    }

    @Override
    public void showCountTime(final String time) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For time 59 the label is 重新发送(59, then the R.string.second text, then the
                // closing parenthesis.
                mViewDataBinding.sendVerificationCode.setText("重新发送(" + time + getString(R.string.second) + ")");
            }
        });
    }

    void showMessage(final String message) {
        // A short toast used both for local validation prompts and for presenter error messages.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
