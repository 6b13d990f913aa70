/*
 * Shows a dialog-sized sign-in screen. It reads the invite state and an album from the launching
 * intent, draws a three-step invite progress row with a countdown, and lets the user share the
 * album to WeChat. The countdown is handed to SignService as seconds, and showDownTime renders any
 * Integer that arrives on the bus. A WeiXShareEvent with errCode 0 makes the presenter commit the
 * reward, and the dialog methods are the Sign.View callbacks for the outcome. doStart registers
 * with EventBus, and OnDestroy unregisters and stops the service.
 */
package com.dorvoto.qingdouke.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.app.SignService;
import com.dorvoto.qingdouke.architecture.model.SignNextNumAndInvite;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.architecture.module.sign.Sign;
import com.dorvoto.qingdouke.databinding.ActivitySignInBinding;
import com.dorvoto.qingdouke.ui.SignDialog;
import com.dorvoto.qingdouke.util.CommonUtils;
import com.dorvoto.qingdouke.util.WeiXShareEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(R.layout.activity_sign_in)
public class SignInActivity extends BaseViewByActivity<Sign.Presenter, ActivitySignInBinding> implements Sign.View {


    /**
     * Invite state passed under "signNextNumAndInvite". It supplies the invite count, the flag,
     * the remaining-time text and the next reward that is sent when committing.
     */
    private SignNextNumAndInvite mSignNextNumAndInvite;
    /**
     * Album passed under "album". Its cover URL, title and description become the WeChat share
     * content.
     */
    private SimpleAlbum mSimpleAlbum;

    /**
     * Registers this activity so that showDownTime and isShareSuccess receive events. OnDestroy
     * undoes this, so the two calls stay paired.
     */
    @Override
    protected void doStart() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void setupView() {
        // Sizes the window first and then reads both extras. setInvite needs mSignNextNumAndInvite
        // at once, and the share click needs mSimpleAlbum, so both extras must be present.
        setupWH();
        Bundle bundle = getIntent().getExtras();
        mSignNextNumAndInvite = (SignNextNumAndInvite) bundle.getSerializable("signNextNumAndInvite");
        mSimpleAlbum = (SimpleAlbum) bundle.getSerializable("album");
        setInvite();
        mViewDataBinding.activitySignRemoveDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.activitySignInBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap that isFastDoubleClick reports as too close to the previous one is
                // ignored, so one press starts one share.
                if (!CommonUtils.isFastDoubleClick()) {
                    getPresenter().startShareWeiXin(getContext(), mSimpleAlbum.getCoverUrl(),
                            mSimpleAlbum.getTitle(), mSimpleAlbum.getDescription(), mSignNextNumAndInvite);
                }
            }
        });

    }

    /**
     * Only invite counts from 0 to 2 get a countdown and progress; any other count leaves the
     * layout's defaults. With the flag set, a fixed two-hour text is shown and no service starts.
     * Otherwise the given remaining-time text is shown and parsed into seconds for SignService.
     */
    private void setInvite() {

        if (mSignNextNumAndInvite.getInviteCount() >= 0 && mSignNextNumAndInvite.getInviteCount() <= 2) {
            if (mSignNextNumAndInvite.isFlag()) {
                mViewDataBinding.activitySignInTime.setText("倒计时:2小时0分钟0秒");
                showProgress(mSignNextNumAndInvite.getInviteCount());
            } else {
                mViewDataBinding.activitySignInTime.setText("倒计时:" + mSignNextNumAndInvite.getTime());
                showProgress(mSignNextNumAndInvite.getInviteCount());
                startDownTime(mSignNextNumAndInvite.getTime());

            }
        }

    }

    /**
     * Passes the remaining time to SignService as whole seconds under "downTime". OnDestroy stops
     * the service with a matching intent.
     */
    @Override
    public void startDownTime(String time) {
        Intent intent = new Intent(this, SignService.class);
        intent.putExtra("downTime", getDownTime(time));
        startService(intent);
    }

    /**
     * Runs on the main thread because it writes to a view. Each Integer on the bus is treated as
     * remaining seconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showDownTime(Integer time) {
        mViewDataBinding.activitySignInTime.setText(getTimeStr(time));
    }

    /**
     * No thread mode is given, so this runs on the posting thread. WXEntryActivity posts the share
     * answer, and only a done share (errCode 0) commits.
     */
    @Subscribe
    public void isShareSuccess(WeiXShareEvent share) {
        if (share.errCode == 0)
            getPresenter().commitQingdou(mSignNextNumAndInvite.getInviteCount(), mSignNextNumAndInvite.getQingdouNextInvite());
    }

    @Override
    public void showShareSuccess(int qingdou) {
        // A new SignDialog is built on every call and closes itself when clicked. totalDialog and
        // noQingdouDialog follow the same pattern with fixed text.
        final SignDialog signDialog = new SignDialog(SignInActivity.this, "获取" + qingdou + "个青豆");
        signDialog.setOnClickListener(new SignDialog.OnClickListener() {
            @Override
            public void OnClick(SignDialog dialog, View view) {
                signDialog.cancel();
            }
        });
        signDialog.show();
    }

    @Override
    public void totalDialog() {
        final SignDialog signDialog = new SignDialog(SignInActivity.this, "今天的已经领完");
        signDialog.setOnClickListener(new SignDialog.OnClickListener() {
            @Override
            public void OnClick(SignDialog dialog, View view) {
                signDialog.cancel();
            }
        });
        signDialog.show();
    }

    @Override
    public void noQingdouDialog() {
        final SignDialog signDialog = new SignDialog(SignInActivity.this, "两小时才可以进行一次邀请哦");
        signDialog.setOnClickListener(new SignDialog.OnClickListener() {
            @Override
            public void OnClick(SignDialog dialog, View view) {
                signDialog.cancel();
            }
        });
        signDialog.show();
    }

    @Override
    public void showShareError(String message) {
        ToastUtil.toastShort(this, message);
    }

    /**
     * Lights the first n of three person icons and progress segments, so 2 lights two icons and
     * two segments. Any value outside 1 to 3, including 0, changes nothing.
     */
    @Override
    public void showProgress(int progress) {
        switch (progress) {
            case 1:
                setState(R.drawable.sign_per_selected, R.drawable.sign_per2, R.drawable.sign_per3);
                setStateProcess(R.drawable.sign_process_selected, R.drawable.sign_process2, R.drawable.sign_process3);
                break;
            case 2:
                setState(R.drawable.sign_per_selected, R.drawable.sign_per_selected, R.drawable.sign_per3);
                setStateProcess(R.drawable.sign_process_selected, R.drawable.sign_process_selected, R.drawable.sign_process3);
                break;
            case 3:
                setState(R.drawable.sign_per_selected, R.drawable.sign_per_selected, R.drawable.sign_per_selected);
                setStateProcess(R.drawable.sign_process_selected, R.drawable.sign_process_selected, R.drawable.sign_process_selected);
                break;
        }
    }

    @Override
    protected void OnDestroy() {
        // Stops the countdown service and unregisters, so no later bus event writes to this
        // activity's views.
        super.OnDestroy();
        Intent intent = new Intent(SignInActivity.this, SignService.class);
        stopService(intent);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Needs at least three resource IDs, one for each icon, in left-to-right order.
     * setStateProcess follows the same rule for the segments.
     */
    private void setState(int... resID) {
        mViewDataBinding.activitySignInTvPer1.setImageResource(resID[0]);
        mViewDataBinding.activitySignInTvPer2.setImageResource(resID[1]);
        mViewDataBinding.activitySignInTvPer3.setImageResource(resID[2]);
    }

    private void setStateProcess(int... resID) {
        mViewDataBinding.activitySignInSignProcess1.setImageResource(resID[0]);
        mViewDataBinding.activitySignInSignProcess2.setImageResource(resID[1]);
        mViewDataBinding.activitySignInSignProcess3.setImageResource(resID[2]);
    }

    /**
     * Shrinks the window to 90% of the screen height and 95% of its width, with 30% dim behind it.
     * On a 1080×1920 screen that gives a window 1026 wide and 1728 high.
     */
    private void setupWH() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = (int) (display.getHeight() * 0.9);
        lp.width = (int) (display.getWidth() * 0.95);
        lp.alpha = 1.0f;
        lp.dimAmount = 0.3f;
        getWindow().setAttributes(lp);
    }

    /**
     * Splits seconds into hours, minutes and seconds without zero padding. For example, 3725 gives
     * 1小时2分钟5秒 (3725/3600 = 1, 125/60 = 2, 125 − 120 = 5).
     */
    private String getTimeStr(int totalSeconds) {
        long hour = totalSeconds / (60 * 60);
        long minute = (totalSeconds - hour * 60 * 60) / 60;
        long second = totalSeconds - hour * 60 * 60 - minute * 60;
        return "倒计时:" + hour + "小时" + minute + "分钟" + second + "秒";
    }

    /**
     * Reverses getTimeStr's format. "1小时2分钟5秒" becomes 3600 + 120 + 5 = 3725. Text missing any of
     * the three markers, or holding non-numbers, throws; the exception is caught and null is
     * returned.
     */
    private Integer getDownTime(String time) {
        Integer downTime = null;
        try {
            String _time1[] = time.split("小时");
            String _time2[] = _time1[1].split("分钟");
            String _time3[] = _time2[1].split("秒");
            downTime = Integer.valueOf(_time1[0]) * 60 * 60 + Integer.valueOf(_time2[0]) * 60 + Integer.valueOf(_time3[0]);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return downTime;
    }

}
