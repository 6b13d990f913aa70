/*
 * Shows the shared login layout as an account-and-password login form and passes the typed
 * credentials to the SignUpAndLogin presenter. setupView reads the login mode from the int extra
 * KEY_LOGIN, and the click listeners capture it to choose the forgotten-password path. The
 * presenter answers through showErr with a toast, or through showSuccess, showNewPerson or
 * showNewPhone. Each of those three sets RESULT_OK and finishes, and the last two first open the
 * next screen.
 */
package com.dorvoto.qingdouke.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.login.SignUpAndLogin;
import com.dorvoto.qingdouke.databinding.ActivityLoginSplashBinding;
import com.umeng.analytics.MobclickAgent;

@ContentView(R.layout.activity_login_splash)
public class SignUpAndLoginActivity extends
		BaseViewByActivity<SignUpAndLogin.Presenter, ActivityLoginSplashBinding>
		implements SignUpAndLogin.View {

	public static final String KEY_EMAIL = "EMAIL";
	public static final String KEY_PASSWORD = "KEY_PASSWORD";

	/**
	 * KEY_SIGN and KEY_PASSWORD carry the typed account and password that showNewPerson hands to
	 * CertifyCodeActivity.
	 */
	public static final String KEY_SIGN = "KEY_SIGN";

	/**
	 * These are the values expected under KEY_LOGIN. Any value other than MODE_MAIL, including a
	 * missing one read as 0, takes the phone path for forgotten passwords.
	 */
	public static int MODE_PHONE = 10001;
	public static int MODE_MAIL = 10002;

	public static String KEY_LOGIN = "KEY_LOGIN";

	@Override
	protected void doStart() {
		phoneOrMail();
	}

	@Override
	public void setupView() {
		Bundle bundle = getIntent().getExtras();
		// It is final so the anonymous listeners below can capture it, and it is read only once.
		final int loginMode = bundle.getInt(KEY_LOGIN);

		mViewDataBinding.cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		mViewDataBinding.registrationOrForget
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						// Mail logins get only a toast pointing to customer service. Other modes
						// open phone certification.
						if (loginMode == MODE_MAIL) {
							ToastUtil.toastShort(SignUpAndLoginActivity.this,
									"通过客服");
						} else {
							ActivityUtil.startActivity(
									SignUpAndLoginActivity.this,
									CertifyPhoneActivity.class);
						}
					}
				});
		mViewDataBinding.registeredOrLogin
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The untrimmed field text is sent, and the result comes back through the
						// view callbacks below.
						getPresenter().login(
								mViewDataBinding.account.getText().toString(),
								mViewDataBinding.password.getText().toString(),
								loginMode);
					}
				});
		mViewDataBinding.forgetPassword
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
					}
				});
	}

	@Override
	protected void OnResume() {
		super.OnResume();
		// Paired with the call in onPause so Umeng analytics records each visible period of this
		// screen.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
		super.OnActivityResult(requestCode, resultCode, data);
	}

	private void phoneOrMail() {
		// The same login form is laid out for every mode: the verification row is gone, the
		// password field and prompt row are visible, and the prompt links are relabelled.
		mViewDataBinding.registeredOrLogin.setText(getString(R.string.login));
		mViewDataBinding.llVerificationCode.setVisibility(View.GONE);

		mViewDataBinding.password.setVisibility(View.VISIBLE);
		mViewDataBinding.llLoginPrompt.setVisibility(View.VISIBLE);
		mViewDataBinding.registrationOrForget
				.setText(getString(R.string.forget_password_2));
		mViewDataBinding.forgetPassword
				.setText(getString(R.string.login_by_phone));

		mViewDataBinding.agreement.setVisibility(View.GONE);
		mViewDataBinding.llFastLogin.setVisibility(View.INVISIBLE);

	}

	@Override
	public void showPassing() {

	}

	@Override
	public void showErr(String msg) {
		ToastUtil.toastShort(this, msg);
	}

	@Override
	public void showSuccess() {
		// RESULT_OK is set before finish(), so the caller receives it; the toast runs after.
		setResult(RESULT_OK);
		finish();
		MobclickAgent.onEvent(SignUpAndLoginActivity.this, "login");
		ToastUtil
				.toastShort(SignUpAndLoginActivity.this, R.string.login_success);
	}

	// 新用户：带上账号和密码跳转到验证码界面
	@Override
	public void showNewPerson() {
		// Logs the same "login" event as showSuccess, then forwards the typed account and password
		// to the code screen.
		MobclickAgent.onEvent(SignUpAndLoginActivity.this, "login");
		Bundle mBundle = new Bundle();
		mBundle.putString(KEY_SIGN, mViewDataBinding.account.getText()
				.toString());
		mBundle.putString(KEY_PASSWORD, mViewDataBinding.password.getText()
				.toString());
		ActivityUtil.startActivity(SignUpAndLoginActivity.this,
				CertifyCodeActivity.class, mBundle);
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void showNewPhone() {
		// Opens phone binding and closes this screen with RESULT_OK, like the other success paths.
		ActivityUtil.startActivity(SignUpAndLoginActivity.this,
				LoginBindPhoneActivity.class);
		setResult(RESULT_OK);
		finish();
	}

}
