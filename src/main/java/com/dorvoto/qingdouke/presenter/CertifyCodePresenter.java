/*
 * Handles phone sign-up with a verification code and the resend countdown that goes with it. Once
 * a code is sent, a Timer ticks once a second, raising mTimerCount from 0 to DURATION and passing
 * each value to the view, and then resets the get-code control. onDestroy saves the count and the
 * time of the last tick through the gateway, and getCountTimer reads them back to resume a
 * countdown that is still running. Ticks run on the Timer's own thread, so the counters are
 * atomics and starting or clearing the timer is synchronized.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.LastTimeAndCount;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.login.CertifyCode;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import rx.functions.Action1;

public class CertifyCodePresenter extends CertifyCode.Presenter {

    /**
     * Length of the countdown in seconds; ticks show 0 up to this value before the view is reset.
     */
    private static final int DURATION = 60;

    private Timer mTimer;
    /**
     * A value of -1 means no countdown is running; each tick adds one before its value is shown.
     */
    private final AtomicInteger mTimerCount = new AtomicInteger(-1);

    /**
     * Wall-clock time of the last tick in milliseconds, or -1; onDestroy saves state only when
     * this has been set.
     */
    private final AtomicLong mLastTime = new AtomicLong(-1l);

    public CertifyCodePresenter(@NonNull CertifyCode.View view, @NonNull IGateway gateway) {
        super(view, gateway);

    }


    @Override
    public void loadCertifyCode(String phoneNum, int mode) {
        // An empty number shows an error and sends no request; the countdown starts only after the
        // request succeeds.
        if (TextUtils.isEmpty(phoneNum)) {
            getView().showError("手机号不能为空");
        } else {
            getView().showGettingVerificationCode();
            getGateway().getVerificationCode(phoneNum, mode).compose(SchedulerUtil.applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.doOnNext())
                    .subscribe(new Action1<Response>() {
                        @Override
                        public void call(Response response) {
                            startTimer();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            getView().showError(throwable.toString());

                        }
                    });
        }

    }

    @Override
    public void commitPhoneAndCode(String phoneNum, String password, String securityCode) {
        // All three fields are required, and a single message covers whichever one is empty.
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(password) || TextUtils.isEmpty(securityCode)) {
            getView().showError("手机号或验证码不能为空");
            return;
        }
        getGateway().signMobile(phoneNum, password, securityCode).compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response<User> >() {
                    @Override
                    public void call(Response<User> userResponse) {
                        getView().showSuccess();
                        // The returned user is saved through the gateway after the view has been
                        // told of success.
                        getGateway().saveUser(userResponse.getBody());

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showError(throwable.toString());
                    }
                });


    }

    @Override
    public void getCountTimer() {
        LastTimeAndCount lastTimeAndCount = getGateway().getLastSendVerificationCodeTime();
        if (lastTimeAndCount != null) {
            // Seconds since the saved tick. For example, a save at count 20 read back 15 s later
            // gives 15, and 15 < 60 − 20, so the counter is set to 35 and the first tick shows 36.
            int duration = (int) ((System.currentTimeMillis() - lastTimeAndCount.mTime) / 1000);
            // If at least that much time has passed, the countdown would already be over, so
            // nothing is started.
            if (duration < DURATION - lastTimeAndCount.mCount) {
                mTimerCount.set(lastTimeAndCount.mCount + duration);
                startTimer();
            }
        }
    }

    @Override
    public void onDestroy() {
        // State is saved only once a countdown has ticked; clearTime then stops the timer and
        // resets both values.
        if (mLastTime.get() != -1) {
            LastTimeAndCount lastTimeAndCount = new LastTimeAndCount(mLastTime.get(), mTimerCount.get());
            getGateway().saveLastSendVerificationCodeTime(lastTimeAndCount);
        }
        clearTime();
    }

    private synchronized void startTimer() {
        // Any running timer is cancelled first, so only the new timer advances the counter.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();

        // The first tick runs at once (delay 0), and later ticks follow every 1000 ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                int count = getCount();

                // A count of -1 means it has passed DURATION, so the timer is cleared and the view
                // restores the get-code control.
                if (count == -1) {
                    clearTime();
                    getView().resetGetVerificationCode();
                } else {
                    // The tick time is recorded so that onDestroy can save where the countdown
                    // stood.
                    mLastTime.set(System.currentTimeMillis());
                    getView().showCountTime(String.valueOf(count));
                }
            }
        }, 0, 1000);
    }

    private synchronized void clearTime() {
        if (mTimer != null) {
            mTimer.cancel();
            // purge removes the cancelled tasks from the timer's queue, and setting mTimer to null
            // marks that no timer exists.
            mTimer.purge();
            mTimer = null;
        }
        // Both markers return to -1, so the next startTimer begins at 0 and onDestroy skips
        // saving.
        mTimerCount.set(-1);
        mLastTime.set(-1);
    }

    private int getCount() {
        // The count is increased before it is tested, so with DURATION at 60 the values 0 to 60
        // are returned and 61 becomes -1.
        int count = mTimerCount.addAndGet(1);
        if (count >= DURATION + 1) {
            count = -1;
        }
        return count;
    }

}
