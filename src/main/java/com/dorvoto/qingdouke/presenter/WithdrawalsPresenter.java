/*
 * Requests a withdrawal through the gateway and runs the once-a-second timer behind the
 * verification-code button. getVerificationCode disables the button and asks the gateway to send a
 * code. When that succeeds, startTimer schedules a task that moves mTimerCount forward through
 * getCount and shows each value. Once the count passes DURATION, clearTime stops the timer and the
 * button is reset. Withdrawal failures are shown through showWithdrawalsError.
 */
package com.dorvoto.qingdouke.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.Album;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.me.withdrawals.Withdrawals;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import rx.functions.Action1;

/**
 * Presenter for Withdrawals
 */
public class WithdrawalsPresenter extends Withdrawals.Presenter {

    /**
     * Largest count shown before the button resets; the count runs upward from 0 to this value.
     */
    private static final int DURATION = 60;
    /**
     * -1 means no countdown is running. It is atomic because the timer thread changes it, and
     * clearTime also resets it.
     */
    private final AtomicInteger mTimerCount = new AtomicInteger(-1);
    /**
     * Holds the wall-clock time of the latest tick that showed a count, and -1 when idle.
     */
    private final AtomicLong mLastTime = new AtomicLong(-1);
    /**
     * Created on demand and set to null by clearTime, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    private Timer mTimer;

    public WithdrawalsPresenter(@NonNull Withdrawals.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void checkLoginStatus() {

    }

    @Override
    public void handleLogin(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void loadWithdrawalsOperationInfo(String passportId, int amount, int accountType, String securityCode, String mobile) {

        // The passport id, amount, account type, security code and mobile are passed to the
        // gateway exactly as received.
        getGateway().loadIncome(passportId, amount, accountType, securityCode, mobile)
                .compose(SchedulerUtil.<Response<Album>>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.<Album>doOnNext())
                .subscribe(new Action1<Response<Album>>() {
                    @Override
                    public void call(Response<Album> response) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only a failed request gives feedback here, as the error's message text.
                        getView().showWithdrawalsError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getVerificationCode(String mobile, int codeType) {
        // The button is disabled before the request, so a second tap cannot send another one while
        // this one is pending.
        getView().showGettingVerificationCode();
        getView().disableGetVerificationCode();
        getGateway().getVerificationCode(mobile, codeType)
                .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // The countdown starts only after the gateway call has succeeded.
                        startTimer();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getView().showGetVerificationCodeError(throwable.getMessage());
                        // On failure the button is reset at once, since no timer was started to
                        // reset it later.
                        getView().resetGetVerificationCode();
                    }
                });
    }

    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // Delay 0 and period 1000 ms make the first tick immediate. run executes on the Timer's
        // own background thread, so the view methods below are called from that thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                int count = getCount();
                // Trace: ticks show 0, 1, ... 60. The 62nd tick, about 61 seconds after the start,
                // gets -1 and resets the button.
                if (count == -1) {
                    clearTime();
                    getView().resetGetVerificationCode();
                } else {
                    mLastTime.set(System.currentTimeMillis());
                    getView().showCountTime(String.valueOf(count));
                }
            }
        }, 0, 1000);
    }

    private void clearTime() {
        if (mTimer != null) {
            mTimer.cancel();
            // purge removes the cancelled tasks from the timer's queue after cancel.
            mTimer.purge();
            mTimer = null;
        }
        // Resetting to -1 makes the next countdown's first tick show 0 again.
        mTimerCount.set(-1);
        mLastTime.set(-1);
    }

    private int getCount() {
        int value;
        value = mTimerCount.addAndGet(1);
        // DURATION + 1 is 61, so the value 61 is never shown and becomes the -1 stop signal.
        if (value >= DURATION + 1) {
            value = -1;
        }
        return value;
    }
}
