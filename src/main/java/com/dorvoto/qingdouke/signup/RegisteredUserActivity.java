/*
 * Drives a two-step phone flow on the shared login layout that either signs up a new account or
 * resets a password, depending on the int extra stored under KEY. Step one collects a phone number
 * and a verification code. Step two collects a new password and submits it, together with the
 * step-one values, through the presenter. The showView field records which step is on screen, and
 * the cancel button, the main button, showSuccess and the back key all branch on it together with
 * mode. setupView must store mode before doStart runs, because doStart picks the first screen from
 * it.
 */
package com.dorvoto.qingdouke.signup;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.login.ChangePassword;
import com.dorvoto.qingdouke.databinding.ActivityLoginSplashBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;

@ContentView(R.layout.activity_login_splash)
public class RegisteredUserActivity extends BaseViewByActivity<ChangePassword.Presenter, ActivityLoginSplashBinding> implements ChangePassword.View {

    public static String KEY = "KEY";
    /**
     * These are the values expected under KEY. Any other value leaves showView at -1, so no first
     * screen is laid out, and the main button, cancel and back all do nothing.
     */
    public static int MODE_RESET = 10001;
    public static int MODE_SIGN = 10002;

    /**
     * These are step markers compared against showView: initView is the phone-and-code step and
     * setView is the password step. showView starts at -1 until doStart lays out a step.
     */
    private int initView = 1;
    private int setView = 2;
    private int showView = -1;

    /**
     * Account and code are captured when leaving step one and reused by commitPassword in step
     * two, after the account row is hidden.
     */
    private String user_account;//账号
    private String user_password;//密码
    private String user_code;//验证码

    private int mode;
    /**
     * This is true while the password field is masked, and each tap on the eye icon flips it
     * together with the icon and the input type.
     */
    private boolean isShow = true;

    @Override
    protected void doStart() {

        getPresenter().getCountTimer();

        if (mode == MODE_RESET) {
            initResetView();

        } else if (mode == MODE_SIGN) {
            initRegisterView();
        }

        initOnClick();
    }

    @Override
    public void setupView() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when KEY is absent, and 0 matches neither mode.
        mode = bundle.getInt(KEY);

    }

    private void initOnClick() {

        mViewDataBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // From the password step, cancel rebuilds step one of the current mode instead of
                // closing. Only from step one does it finish the activity.
                if (showView == setView) {
                    if (mode == MODE_RESET) {
                        initResetView();

                    } else if (mode == MODE_SIGN) {
                        initRegisterView();
                    }

                } else if (showView == initView) {
                    finish();
                }

            }
        });

        mViewDataBinding.ivShoworhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isShow) {
                    //显示明文
                    isShow = false;
                    LogUtil.e(TAG, " isShow = false;");
                    mViewDataBinding.ivShoworhide.setImageResource(R.mipmap.pw_show_pic);

                    //设置显示明文
                    mViewDataBinding.password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    //显示在密文
                    isShow = true;
                    LogUtil.e(TAG, " isShow = true;");
                    mViewDataBinding.ivShoworhide.setImageResource(R.mipmap.pw_hide_pic);

                    //显示密文
                    mViewDataBinding.password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType
                            .TYPE_CLASS_TEXT);
                }

            }
        });

        mViewDataBinding.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityUtil.startActivity(RegisteredUserActivity.this, AgreementActivity.class);

            }
        });

        mViewDataBinding.registeredOrLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (showView == initView) {
                    user_account = mViewDataBinding.account.getText().toString().trim();
                    user_code = mViewDataBinding.editText.getText().toString().trim();

                    // Sign-up only checks locally that both fields are filled before moving on.
                    // The presenter is not called until the password step.
                    if (mode == MODE_SIGN) {
                        if (!TextUtils.isEmpty(user_account) && !TextUtils.isEmpty(user_code)) {
                            setRegisterView();
                        } else {
                            ToastUtil.toastShort(RegisteredUserActivity.this, "手机号或验证码不能为空");
                        }

                    } else if (mode == MODE_RESET) {
                        // Reset mode makes no emptiness check here. The loading overlay stays up
                        // until showSuccess or showErr hides it.
                        mViewDataBinding.loginLoad.setVisibility(View.VISIBLE);
                        //只管提交电话号码和验证码，结果决定显示哪一页
                        getPresenter().commitPhoneAndCode(user_account, user_code);
                    }

                } else if (showView == setView) {
                    // The password is submitted without an emptiness check.
                    user_password = mViewDataBinding.password.getText().toString().trim();

                    if (mode == MODE_SIGN) {
                        mViewDataBinding.loginLoad.setVisibility(View.VISIBLE);
                        // The same password fills both password arguments. The last argument is 2
                        // for sign-up and 1 for reset in the branch below.
                        getPresenter().commitPassword(user_account, user_password, user_password, user_code, 2);


                    } else if (mode == MODE_RESET) {
                        mViewDataBinding.loginLoad.setVisibility(View.VISIBLE);
                        getPresenter().commitPassword(user_account, user_password, user_password, user_code, 1);
                    }

                }

            }
        });


        //获取验证码
        mViewDataBinding.btnVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogUtil.e(TAG, "btnVerification");
                if (mode == MODE_SIGN) {
                    // This reads the untrimmed account text, unlike the trimmed value used at
                    // submit. The last argument is 1 for sign-up and 4 for reset.
                    getPresenter().loadCertifyCode(mViewDataBinding.account.getText().toString(), 1);

                } else if (mode == MODE_RESET) {
                    getPresenter().loadCertifyCode(mViewDataBinding.account.getText().toString(), 4);
                }

            }
        });

    }

    /**
     * Lays out step one for reset: the phone and code rows are shown, the password row and the
     * agreement are hidden, loading is cleared, and showView returns to initView. Cancel and back
     * also use this to leave step two, and the typed field contents are not cleared.
     */
    private void initResetView() {

        showView = initView;

        mViewDataBinding.loginLoad.setVisibility(View.GONE);

        mViewDataBinding.rlLoginTitle.setVisibility(View.GONE);
        mViewDataBinding.rlPassword.setVisibility(View.GONE);
        mViewDataBinding.llLoginPrompt.setVisibility(View.GONE);
        mViewDataBinding.agreement.setVisibility(View.GONE);
        mViewDataBinding.tvResetpasswor.setVisibility(View.VISIBLE);

        mViewDataBinding.llAccount.setVisibility(View.VISIBLE);
        mViewDataBinding.tvRegistered.setVisibility(View.VISIBLE);
        mViewDataBinding.account.setHint(getString(R.string.please_input_phone_num));
        mViewDataBinding.registeredOrLogin.setText(getString(R.string.next_step));
        mViewDataBinding.tvRegistered.setText(getString(R.string.certify_phone));

        mViewDataBinding.llVerificationCode.setVisibility(View.VISIBLE);

        mViewDataBinding.llFastLogin.setVisibility(View.INVISIBLE);
    }

    /**
     * Produces the same step-one layout as initResetView, except that the agreement link is shown
     * and the heading reads sign-up.
     */
    private void initRegisterView() {

        showView = initView;

        mViewDataBinding.loginLoad.setVisibility(View.GONE);
        mViewDataBinding.rlLoginTitle.setVisibility(View.GONE);
        mViewDataBinding.rlPassword.setVisibility(View.GONE);
        mViewDataBinding.llLoginPrompt.setVisibility(View.GONE);
        mViewDataBinding.tvResetpasswor.setVisibility(View.GONE);//忘记密码不显示

        mViewDataBinding.agreement.setVisibility(View.VISIBLE);

        mViewDataBinding.llAccount.setVisibility(View.VISIBLE);
        mViewDataBinding.tvRegistered.setVisibility(View.VISIBLE);
        mViewDataBinding.account.setHint(getString(R.string.please_input_phone_num));

        mViewDataBinding.registeredOrLogin.setText(getString(R.string.next_step));
        mViewDataBinding.tvRegistered.setText(getString(R.string.sign_up));

        mViewDataBinding.llVerificationCode.setVisibility(View.VISIBLE);

        mViewDataBinding.llFastLogin.setVisibility(View.INVISIBLE);
    }


    /**
     * Lays out step two for sign-up: the account and code rows are hidden and the password row is
     * shown with a submit button. It is reached from the main button once both fields are filled,
     * or from showSuccess while on step one.
     */
    private void setRegisterView() {

        showView = setView;

        mViewDataBinding.rlLoginTitle.setVisibility(View.GONE);
        mViewDataBinding.llAccount.setVisibility(View.GONE);

        mViewDataBinding.llLoginPrompt.setVisibility(View.GONE);
        mViewDataBinding.tvResetpasswor.setVisibility(View.GONE);
        mViewDataBinding.rlPassword.setVisibility(View.VISIBLE);
        mViewDataBinding.tvRegistered.setVisibility(View.VISIBLE);

        mViewDataBinding.registeredOrLogin.setText(getString(R.string.submit));
        mViewDataBinding.tvRegistered.setText(getString(R.string.sign_up));
        mViewDataBinding.password.setHint(getString(R.string.set_password));

        mViewDataBinding.llVerificationCode.setVisibility(View.INVISIBLE);
        mViewDataBinding.agreement.setVisibility(View.INVISIBLE);

        mViewDataBinding.llFastLogin.setVisibility(View.INVISIBLE);
    }

    /**
     * Reset counterpart of setRegisterView, reached only from showSuccess after the presenter
     * accepts the phone and code. It does not touch the agreement, which initResetView already set
     * to GONE.
     */
    private void setResetView() {

        showView = setView;
        mViewDataBinding.rlLoginTitle.setVisibility(View.GONE);
        mViewDataBinding.llAccount.setVisibility(View.GONE);

        mViewDataBinding.llLoginPrompt.setVisibility(View.GONE);

        mViewDataBinding.rlPassword.setVisibility(View.VISIBLE);

        mViewDataBinding.tvRegistered.setVisibility(View.VISIBLE);
        mViewDataBinding.tvRegistered.setText(getString(R.string.reset_password));

        mViewDataBinding.registeredOrLogin.setText(getString(R.string.submit));
        mViewDataBinding.password.setHint(getString(R.string.set_password));

        mViewDataBinding.llVerificationCode.setVisibility(View.INVISIBLE);
        mViewDataBinding.tvResetpasswor.setVisibility(View.INVISIBLE);

        mViewDataBinding.llFastLogin.setVisibility(View.INVISIBLE);
    }


    @Override
    public void showErr(final String msg) {

        // Any failure hides the loading overlay and restores the verification button's default
        // text and enabled state, whichever request failed.
        mViewDataBinding.loginLoad.setVisibility(View.GONE);
        ToastUtil.toastShort(RegisteredUserActivity.this, msg);


        mViewDataBinding.btnVerification.setText(R.string.send_verification_code);
        mViewDataBinding.btnVerification.setEnabled(true);
    }

    @Override
    public void showSuccess() {

        mViewDataBinding.loginLoad.setVisibility(View.GONE);

        // What success means depends on the step on screen. On step one it advances to the
        // password step of the current mode; on step two it toasts and closes.
        if (showView == initView) {

            if (mode == MODE_SIGN) {
                setRegisterView();

            } else if (mode == MODE_RESET) {
                setResetView();
            }

        } else if (showView == setView) {
            ToastUtil.toastShort(RegisteredUserActivity.this, R.string.change_success);
            finish();
        }
    }

    @Override
    public void showCountTime(final String msg) {

        LogUtil.e(TAG, "showCountTime:msg:" + msg);
        // runOnUiThread lets this be called off the UI thread and still update the button. For
        // example, msg "59" gives 重新发送(59 followed by the R.string.second text and ")".
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.btnVerification.setText("重新发送(" + msg + getString(R.string.second) + ")");

            }
        });

    }

    //到0的时候需要给按钮赋值成 获取验证码
    @Override
    public void resetGetVerificationCode() {

        LogUtil.e(TAG, "resetGetVerificationCode");
        // This restores the same button state as showErr, but posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.btnVerification.setText(R.string.send_verification_code);
                mViewDataBinding.btnVerification.setEnabled(true);
            }
        });
    }

    //获取验证码的时候，点击按钮后 按钮内容设置为：获取中…
    @Override
    public void showGettingVerificationCode() {

        // The button is re-enabled only by resetGetVerificationCode or showErr, so further taps
        // are ignored until then.
        mViewDataBinding.btnVerification.setText(R.string.geting);
        mViewDataBinding.btnVerification.setEnabled(false);
    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        // The presenter is notified after the base teardown.
        getPresenter().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The loading overlay is hidden for every key, not only back.
        mViewDataBinding.loginLoad.setVisibility(View.GONE);
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back from step two returns to step one of the same mode, and back from step one
            // finishes. With showView at -1, back neither finishes nor reaches super.
            if (showView == setView) {

                if (mode == MODE_RESET) {
                    initResetView();

                } else if (mode == MODE_SIGN) {
                    initRegisterView();
                }
                return false;

            } else if (showView == initView) {
                finish();
                return true;
            }
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
