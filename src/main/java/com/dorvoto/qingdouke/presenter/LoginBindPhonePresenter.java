/*
 * Handles binding a phone number at login. It checks the inputs, asks the gateway to send a
 * verification code or to bind the phone with a code, and runs a once-per-second countdown shown
 * through showCountTime. The countdown state in mTimerCount and mLastTime is shared with the Timer
 * thread. onDestroy saves that state through the gateway and getCountTimer restores it, so a
 * reopened screen resumes the same countdown.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.LastTimeAndCount;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.login.LoginBindPhone;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import rx.functions.Action1;

public class LoginBindPhonePresenter extends LoginBindPhone.Presenter {

    /**
     * Holds the ticks counted so far, or -1 when no countdown is running; the first tick raises -1
     * to 0.
     */
    private final AtomicInteger mTimerCount = new AtomicInteger(-1);

    /**
     * This is the highest count shown. At one tick per 1000 ms, a fresh countdown shows 0 through
     * 60 and then ends.
     */
    private static final int DURATION = 60;

    /**
     * Holds the wall-clock time of the latest tick in milliseconds, or -1 after clearTime.
     * onDestroy saves only while it is set.
     */
    private final AtomicLong mLastTime = new AtomicLong(-1);

    private Timer mTimer;

    public LoginBindPhonePresenter(@NonNull LoginBindPhone.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadCertifyCode(String phone, int type) {
        if (TextUtils.isEmpty(phone)) {
            getView().showErr("手机号不能为空");
            return;
        }
        getGateway()
                .getVerificationCode(phone, type)
                .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Response>doOnNext())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // The countdown starts only after the gateway call succeeds, so a failed
                        // request leaves it as it was.
                        startTimer();
                        getView().showGettingVerificationCode();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showErr(throwable.toString());
                    }
                });
    }

    @Override
    public void commitData(String phone, String code) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            getView().showErr("账号或验证码不能为空");
            return;
        }
        getGateway()
                .bindMobile(phone, code)
                .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Response>doOnNext())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        getView().showSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showErr(throwable.toString());

                    }
                });
    }

    @Override
    public void getCountTimer() {
        LastTimeAndCount lastTimeAndCount = getGateway().getLastSendVerificationCodeTime();
        if (lastTimeAndCount == null) {
            return;
        }

        // For example, a saved count of 20 and 15 s since the last tick give 15 < 60 - 20 = 40.
        // The count becomes 35 and the first tick shows 36. At 40 s or more, nothing restarts.
        int duration = (int) ((System.currentTimeMillis() - lastTimeAndCount.mTime) / 1000);

        if (duration >= DURATION - lastTimeAndCount.mCount) {
            return;
        }

        mTimerCount.set(lastTimeAndCount.mCount + duration);
        startTimer();
    }

    @Override
    public void onDestroy() {
        if (mLastTime.get() != -1) {
            LastTimeAndCount lastTimeAndCount = new LastTimeAndCount(mLastTime.get(), mTimerCount.get());
            getGateway().saveLastSendVerificationCodeTime(lastTimeAndCount);
        }
        clearTime();
    }

    /**
     * Any running timer is cancelled first so that only one task ticks. The new task runs at once
     * and then every 1000 ms on the Timer's own thread, continuing from whatever mTimerCount
     * holds.
     */
    private synchronized void startTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                int count = getCount();
                if (count == -1) {
                    // Once the count passes DURATION, the timer stops itself and resets both
                    // fields before the view's resetGetVerificationCode call.
                    clearTime();
                    getView().resetGetVerificationCode();
                } else {
                    mLastTime.set(System.currentTimeMillis());
                    getView().showCountTime(String.valueOf(count));
                }
            }
        }, 0, 1000);
    }


    private synchronized void clearTime() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        mTimerCount.set(-1);
        mLastTime.set(-1);
    }

    private int getCount() {
        int count = mTimerCount.addAndGet(1);
        if (count > DURATION) {
            return -1;
        }
        return count;
    }
}
