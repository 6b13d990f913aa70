/*
 * Runs the login screen as an MVP view: taps are read from the data-bound layout and passed to a
 * LoginSplash.Presenter, which calls back through the LoginSplash.View methods to show progress,
 * errors or success. One form serves two modes, password login and SMS-code login, and the static
 * showview records which is drawn so the login button knows which presenter call to make. A login
 * or code request shows the loader and locks the forgot-password and registration links, and the
 * error callbacks undo that. Activity results and resume are forwarded to the presenter.
 */
package com.dorvoto.qingdouke.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.login.LoginSplash;
import com.dorvoto.qingdouke.databinding.ActivityLoginSplashBinding;
import com.dorvoto.qingdouke.gateway.LogUtil;
import com.dorvoto.qingdouke.signup.RegisteredUserActivity;
import com.dorvoto.qingdouke.util.Util;
import com.umeng.analytics.MobclickAgent;

// ACTIVITY
@ContentView(R.layout.activity_login_splash)
public class LoginSplashActivity
        extends BaseViewByActivity<LoginSplash.Presenter, ActivityLoginSplashBinding>
        implements LoginSplash.View {

    /**
     * Boolean extra key that startWithSkip sets to true for the launched screen.
     */
    private static final String KEY_SKIP_ABLE = "KEY_SKIP_ABLE";
    /**
     * Request code for both RegisteredUserActivity launches; their results come back through
     * OnActivityResult to the presenter.
     */
    private static final int REQUEST_CODE_LOGIN = 10000;
    /**
     * Value stored in showview while password login is drawn; KEY_Verification (2) marks SMS-code
     * login.
     */
    public static int KEY_Account = 1;
    public static int KEY_Verification = 2;
    /**
     * True while the password is masked; each tap on the eye icon flips this flag and the input
     * type together.
     */
    private boolean isShow = true;
    private String user_account;
    private String user_editText;
    private String user_password;
    /**
     * Static, so shared by every instance; it stays -1 until setupView draws account mode, and the
     * login button reads it to choose login or loginbyCode.
     */
    public static int showview = -1;

    @Override
    public void setupView() {

        // Starts with the loader hidden; the login, QQ and Weibo taps show it again.
        mViewDataBinding.loginLoad.setVisibility(View.GONE);
        mViewDataBinding.tvRegistered.setVisibility(View.GONE);
        mViewDataBinding.rlLoginTitle.setVisibility(View.VISIBLE);

        // Password mode is the default each time the view is set up.
        initAccountView();

        setOnClick();
    }

    /**
     * Highlights the account tab and its underline, shows the password row and forgot link and
     * hides the code row; the remaining labels are set the same way as in initVerificationView.
     */
    private void initAccountView() {

        showview = KEY_Account;
        mViewDataBinding.tvLoginAccount.setTextColor(getResources().getColor(R.color.height_blue));
        mViewDataBinding.viewLoginAccount.setVisibility(View.VISIBLE);
        mViewDataBinding.forgetPassword.setVisibility(View.VISIBLE);
        mViewDataBinding.tvLoginVerification.setTextColor(getResources().getColor(R.color.black));
        mViewDataBinding.viewLoginVerification.setVisibility(View.GONE);
        mViewDataBinding.registeredOrLogin.setText(getString(R.string.login));
        mViewDataBinding.account.setHint(getString(R.string.please_input_phone_num));
        mViewDataBinding.llVerificationCode.setVisibility(View.GONE);
        mViewDataBinding.rlPassword.setVisibility(View.VISIBLE);
        mViewDataBinding.llLoginPrompt.setVisibility(View.VISIBLE);
        mViewDataBinding.registrationOrForget.setText(getString(R.string.fast_registration));
        mViewDataBinding.forgetPassword.setText(getString(R.string.forget_password_1));
        mViewDataBinding.agreement.setVisibility(View.GONE);
        mViewDataBinding.llFastLogin.setVisibility(View.VISIBLE);

    }

    /**
     * Mirror of initAccountView for tab colours, underline, forgot link and the password and code
     * rows; all other widgets get identical settings.
     */
    private void initVerificationView() {

        showview = KEY_Verification;
        mViewDataBinding.tvLoginAccount.setTextColor(getResources().getColor(R.color.black));
        mViewDataBinding.viewLoginAccount.setVisibility(View.GONE);
        mViewDataBinding.forgetPassword.setVisibility(View.GONE);
        mViewDataBinding.tvLoginVerification.setTextColor(getResources().getColor(R.color.height_blue));
        mViewDataBinding.viewLoginVerification.setVisibility(View.VISIBLE);
        mViewDataBinding.registeredOrLogin.setText(getString(R.string.login));
        mViewDataBinding.account.setHint(getString(R.string.please_input_phone_num));
        mViewDataBinding.llVerificationCode.setVisibility(View.VISIBLE);
        mViewDataBinding.rlPassword.setVisibility(View.GONE);
        mViewDataBinding.llLoginPrompt.setVisibility(View.VISIBLE);
        mViewDataBinding.registrationOrForget.setText(getString(R.string.fast_registration));
        mViewDataBinding.forgetPassword.setText(getString(R.string.forget_password_1));
        mViewDataBinding.agreement.setVisibility(View.GONE);
        mViewDataBinding.llFastLogin.setVisibility(View.VISIBLE);


    }


    private void setOnClick() {

        mViewDataBinding.llLoginAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The active tab becomes unclickable and the other one clickable, so a repeated
                // tap on the current tab does nothing.
                mViewDataBinding.llLoginAccount.setClickable(false);
                mViewDataBinding.llLoginVerification.setClickable(true);

                initAccountView();
            }
        });

        //密码可见不可见
        mViewDataBinding.ivShoworhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isShow true, a tap shows pw_show_pic and switches to VISIBLE_PASSWORD; the
                // next tap restores PASSWORD masking and pw_hide_pic.
                if (isShow) {
                    isShow = false;
                    LogUtil.e(TAG, " isShow = false;");
                    mViewDataBinding.ivShoworhide.setImageResource(R.mipmap.pw_show_pic);
                    // 密码可见
                    mViewDataBinding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    isShow = true;
                    LogUtil.e(TAG, " isShow = true;");
                    mViewDataBinding.ivShoworhide.setImageResource(R.mipmap.pw_hide_pic);
                    //密码不可见
                    mViewDataBinding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        mViewDataBinding.llLoginVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewDataBinding.llLoginAccount.setClickable(true);
                mViewDataBinding.llLoginVerification.setClickable(false);
                initVerificationView();

            }
        });

        mViewDataBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewDataBinding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle extras = new Bundle();
                extras.putInt(RegisteredUserActivity.KEY, RegisteredUserActivity.MODE_RESET);
                ActivityUtil.startActivityForResult(LoginSplashActivity.this, RegisteredUserActivity.class, REQUEST_CODE_LOGIN, extras);

            }
        });

        mViewDataBinding.registrationOrForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle extras = new Bundle();
                extras.putInt(RegisteredUserActivity.KEY, RegisteredUserActivity.MODE_SIGN);
                ActivityUtil.startActivityForResult(LoginSplashActivity.this, RegisteredUserActivity.class, REQUEST_CODE_LOGIN, extras);
            }
        });

        mViewDataBinding.registeredOrLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loader and locked links stay until a callback answers: showErr or showLoginErro
                // undo them on failure, and success closes the screen.
                mViewDataBinding.loginLoad.setVisibility(View.VISIBLE);

                user_account = mViewDataBinding.account.getText().toString().trim();
                user_password = mViewDataBinding.password.getText().toString().trim();
                user_editText = mViewDataBinding.editText.getText().toString().trim();

                mViewDataBinding.forgetPassword.setClickable(false);
                mViewDataBinding.registrationOrForget.setClickable(false);

                // With showview 1 the password field is sent, with 2 the code field, so each mode
                // ignores the other's input.
                if (showview == KEY_Account) {
                    getPresenter().login(user_account, user_password);
                } else if (showview == KEY_Verification) {
                    getPresenter().loginbyCode(user_account, user_editText);
                }


            }
        });

        mViewDataBinding.btnVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the account text is passed on with the code request, and the links stay
                // locked until an error callback frees them.
                user_account = mViewDataBinding.account.getText().toString().trim();
                user_password = mViewDataBinding.password.getText().toString().trim();

                mViewDataBinding.forgetPassword.setClickable(false);
                mViewDataBinding.registrationOrForget.setClickable(false);

                LoginSplashActivity.this.getPresenter().loadCertifyCode(user_account, 2);


            }
        });
        mViewDataBinding.weixinLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike QQ and Weibo, this tap shows no loader, and the presenter gets the
                // application context rather than the activity.
                getPresenter().loginByWexin(getApplicationContext());
            }
        });
        mViewDataBinding.qqLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mViewDataBinding.loginLoad.setVisibility(View.VISIBLE);
                getPresenter().loginByTencent(mThis);
            }

        });
        mViewDataBinding.weiboLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mViewDataBinding.loginLoad.setVisibility(View.VISIBLE);
                getPresenter().loginByWeibo(mThis);
            }

        });
    }

    @Override
    public void disableWeixinLogin() {
        mViewDataBinding.weixinLogin.setEnabled(false);
    }

    @Override
    public void showGoToWeixin() {
        ToastUtil.toastShort(this, getString(R.string.go_to_weixin));
    }

    @Override
    public void showTencentLoginError(final String message) {
        mViewDataBinding.loginLoad.setVisibility(View.GONE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.toastShort(mThis, message);
            }
        });
    }

    @Override
    public void showWeiboLoginError(String code) {
        mViewDataBinding.loginLoad.setVisibility(View.GONE);
        ToastUtil.toastShort(mThis, code);
    }

    @Override
    public void showGettingVerificationCode() {
        // Disabled while a code is fetched; resetGetVerificationCode re-enables it, while
        // showCountTime only changes its label.
        mViewDataBinding.btnVerification.setText(R.string.geting);
        mViewDataBinding.btnVerification.setEnabled(false);
    }

    @Override
    public void resetGetVerificationCode() {
        LogUtil.e(TAG, "resetGetVerificationCode");
        // runOnUiThread runs the block at once when already on the UI thread and queues it
        // otherwise, so this callback can come from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.btnVerification.setText(R.string.send_verification_code);
                mViewDataBinding.btnVerification.setEnabled(true);
            }
        });
    }

    @Override
    public void showCountTime(final String msg) {
        LogUtil.e(TAG, "showCountTime:msg:" + msg);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For msg "59" the label is 重新发送( then 59, then the R.string.second text, then );
                // the button keeps its enabled state through the countdown.
                mViewDataBinding.btnVerification.setText("重新发送(" + msg + getString(R.string.second) + ")");
            }
        });
    }

    @Override
    public void showLoginSuccess() {
        // setResult(RESULT_OK) is called before finish().
        setResult(RESULT_OK);
        // finish() only schedules the close, so the loader hide and toast below still run.
        finish();
        mViewDataBinding.loginLoad.setVisibility(View.GONE);
        ToastUtil.toastShort(this, R.string.login_success);
    }

    @Override
    public void showLoginErro() {
        // The loader is hidden here and the links disabled by a login tap become clickable again.
        mViewDataBinding.loginLoad.setVisibility(View.GONE);
        mViewDataBinding.forgetPassword.setClickable(true);
        mViewDataBinding.registrationOrForget.setClickable(true);
    }
    @Override
    public void showLoginNoNumErro() {
        // Frees the screen as any other failed login does: the loader hides and the links work.
        showErr("该号码尚未注册");
    }

    @Override
    protected void OnResume() {
        Util.setWindowStatusBarColor(this,R.color.height_blue);
        // Each resume re-enables WeChat login, undoing any disableWeixinLogin call, before the
        // presenter checks the login state.
        if (mViewDataBinding.weixinLogin != null) {
            mViewDataBinding.weixinLogin.setEnabled(true);
        }
        getPresenter().checkLogin();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void doStart() {
    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result, including those for REQUEST_CODE_LOGIN, is handled by the
        // presenter rather than here.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void showErr(String msg) {
        // Shared failure path, also reached through showLoginNoNumErro: it clears the loader and
        // unlocks the links before showing msg.
        mViewDataBinding.loginLoad.setVisibility(View.GONE);
        mViewDataBinding.forgetPassword.setClickable(true);
        mViewDataBinding.registrationOrForget.setClickable(true);

        ToastUtil.toastShort(this, msg);
    }

    @Override
    public void showSuccess() {
        // Closes without setResult, unlike showLoginSuccess, and records a "login" event with
        // Umeng analytics before the toast.
        finish();
        MobclickAgent.onEvent(this, "login");
        ToastUtil.toastShort(this, R.string.login_success);
    }

    @Override
    public void showNoWeixinError() {
        // Hides the loader but leaves the links alone, since the WeChat tap never locked them.
        mViewDataBinding.loginLoad.setVisibility(View.GONE);

        ToastUtil.toastShort(this, getString(R.string.no_weixin_error));
    }

    public static void start(Activity activity, int requestCode) {
        // The caller's requestCode is used, so RESULT_OK from showLoginSuccess comes back to the
        // caller's own result handler.
        ActivityUtil.startActivityForResult(activity, LoginSplashActivity.class, requestCode);
    }

    public static void startWithSkip(Activity activity, int requestCode) {
        Bundle extras = new Bundle();
        // The only difference from start is this extra, KEY_SKIP_ABLE set to true.
        extras.putBoolean(KEY_SKIP_ABLE, true);
        ActivityUtil.startActivityForResult(activity, LoginSplashActivity.class, requestCode, extras);

    }
}
