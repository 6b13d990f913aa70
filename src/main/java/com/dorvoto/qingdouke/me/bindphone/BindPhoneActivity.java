/*
 * Lets the user bind a phone number when none is bound, or change the bound one, after checking a
 * security code. setPhone reads the current number from the intent and picks the mode and which of
 * two containers to show. Each of two code buttons asks the presenter for a code, and mCode
 * records which button asked. When the presenter calls showDownTime, a Handler loop counts
 * mDownTime down once a second on that button. The commit and next-step buttons send a number and
 * code to the presenter, and showSuccess returns the mobile field's text to the caller.
 */
package com.dorvoto.qingdouke.me.bindphone;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.me.bindphone.BindPhone;
import com.dorvoto.qingdouke.databinding.ActivityBindPhoneBinding;
import com.dorvoto.qingdouke.util.CommonUtils;

@ContentView(R.layout.activity_bind_phone)
public class BindPhoneActivity extends BaseViewByActivity<BindPhone.Presenter, ActivityBindPhoneBinding> implements BindPhone.View {
    public static final int TYPE = 0;
    public static final String PHONE_NUM = "PHONE_NUM";
    public static final String KEY = "CHANGE_MOBILE";
    /**
     * True in change mode and after showNeedBind; commit then uses mCode to pick which number and
     * code fields go to changeMobile.
     */
    private boolean isBindPhone = true;
    /**
     * Asks the next countdown tick to reset mDownTime to 60, so a countdown already running starts
     * over.
     */
    private boolean mReStart;
    /**
     * Seconds left on the countdown; 60 also means no loop is running, which showDownTime checks
     * before starting one.
     */
    private int mDownTime = 60;

    @Override
    public void setupView() {
        setPhone();

        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewDataBinding.securityCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mCode 1 puts the countdown on securityCode and makes a change-mode commit read
                // the mobile and code fields.
                mCode = 1;
                // Stays disabled until the countdown ends or an error callback turns it back on,
                // so a second request can't be sent.
                mViewDataBinding.securityCode.setEnabled(false);
                getPresenter().getSecurityCode(mViewDataBinding.mobile.getText().toString(), 3);
            }
        });
        mViewDataBinding.changeSecurityCodeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If a countdown is already running, its next tick restarts it at 60 for this
                // button.
                mReStart = true;
                mCode = 2;
                mViewDataBinding.changeSecurityCodeClick.setEnabled(false);
                getPresenter().getSecurityCode(mViewDataBinding.phoneNum.getText().toString(), 3);
            }
        });
        mViewDataBinding.commitMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps are dropped so that changeMobile is not sent twice.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Bind mode always sends the new number; change mode sends the pair that matches
                // the button that last asked for a code.
                if (isBindPhone) {
                    if (mCode == 1) {
                        getPresenter().changeMobile(mViewDataBinding.mobile.getText().toString(), mViewDataBinding.code.getText().toString());
                    } else {
                        getPresenter().changeMobile(mViewDataBinding.phoneNum.getText().toString(), mViewDataBinding.changeSecurityCode.getText().toString());
                    }
                } else {
                    getPresenter().changeMobile(mViewDataBinding.mobile.getText().toString(), mViewDataBinding.code.getText().toString());
                }
            }
        });
        mViewDataBinding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                getPresenter().bindPhone(mViewDataBinding.phoneNum.getText().toString(), mViewDataBinding.changeSecurityCode.getText().toString());
            }
        });
    }

    private void setPhone() {
        // Expects the caller to pass extras holding "phoneNum"; that value decides the mode.
        String phoneNum = getIntent().getExtras().getString("phoneNum");
        // An empty number or this placeholder literal means nothing is bound yet, so only the
        // new-number container is shown.
        if ("未绑定".equals(phoneNum) || TextUtils.isEmpty(phoneNum)) {
            mViewDataBinding.title.setText(R.string.bind_phone);
            isBindPhone = false;
            mViewDataBinding.needBindContainer.setVisibility(View.VISIBLE);
            mViewDataBinding.alreadyBindContainer.setVisibility(View.GONE);
        } else {
            mViewDataBinding.title.setText(R.string.change_phone);
            isBindPhone = true;
            showAlreadyBind(phoneNum);
        }
    }

    @Override
    protected void doStart() {

    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        // Stops the countdown: the next tick sees this flag and schedules no further message.
        mIsClear = true;

    }

    @Override
    public void showAlreadyBind(String mobile) {
        mViewDataBinding.phoneNum.setText(mobile);
        mViewDataBinding.needBindContainer.setVisibility(View.GONE);
        mViewDataBinding.alreadyBindContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNeedBind() {
        // Leaves change mode on, so from now on commit picks its fields by mCode.
        isBindPhone = true;
        mViewDataBinding.needBindContainer.setVisibility(View.VISIBLE);
        mViewDataBinding.alreadyBindContainer.setVisibility(View.GONE);
    }

    @Override
    public void showDownTime() {
        // At 60 no loop is running, so one is started with message 11; otherwise the running loop
        // is told to restart and to show on securityCode.
        if (mDownTime == 60) {

            mHandler.sendEmptyMessage(11);
        } else {
            mReStart = true;
            mCode = 1;
        }
    }

    @Override
    public void showSecurityEmptyCodeErr() {
        ToastUtil.toastShort(this, "验证码不能为空");
    }

    @Override
    public void showSecurityCodeErr() {
        ToastUtil.toastShort(this, "验证码错误");
        // Both code buttons are turned back on so the user can ask again.
        mViewDataBinding.changeSecurityCodeClick.setEnabled(true);
        mViewDataBinding.securityCode.setEnabled(true);
    }

    @Override
    public void showPhoneNumNullErr() {
        ToastUtil.toastShort(this, "手机号不能为空");
        mViewDataBinding.changeSecurityCodeClick.setEnabled(true);
        mViewDataBinding.securityCode.setEnabled(true);
    }

    @Override
    public void showSuccess() {
        ToastUtil.toastShort(this, "修改成功");
        Intent intent = new Intent();
        intent.putExtra("mobile", mViewDataBinding.mobile.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showError(String error) {
        ToastUtil.toastShort(this, error);

    }

    private int mCode;
    private boolean mIsClear;
    /**
     * A Handler made with no arguments uses the Looper of the thread that creates it, here the
     * thread that builds the activity, so ticks may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11://验证码倒计时
                    Log.e(TAG, "showdowntime" + mDownTime);
                    // Trace: the count shows 60, 59 … 0, each followed by a decrement; at -1 both
                    // buttons are reset and mDownTime returns to 60, about 61 ticks in all.
                    if (mDownTime < 0) {
                        mViewDataBinding.changeSecurityCodeClick.setEnabled(true);
                        mViewDataBinding.changeSecurityCodeClick.setText("获取验证码");
                        mViewDataBinding.securityCode.setEnabled(true);
                        mViewDataBinding.securityCode.setText("获取验证码");
                        mDownTime = 60;
                    } else {
                        if (mReStart) {
                            mDownTime = 60;
                            mReStart = false;
                        }
                        // Once cleared, the loop ends without rescheduling and mDownTime keeps its
                        // current value.
                        if (!mIsClear) {
                            if (mCode == 1) {
                                mViewDataBinding.securityCode.setText(mDownTime + "秒");
                                mViewDataBinding.securityCode.setEnabled(false);

                            } else {

                                mViewDataBinding.changeSecurityCodeClick.setText(mDownTime + "秒");
                                mViewDataBinding.changeSecurityCodeClick.setEnabled(false);
                            }
                            mDownTime--;
                            mHandler.sendEmptyMessageDelayed(11, 1000);
                        }
                    }
                    break;
                default:
                    break;

            }
        }
    };

}
