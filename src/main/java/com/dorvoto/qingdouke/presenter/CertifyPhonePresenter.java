/*
 * Drives a phone verification screen: it asks the gateway for a code, then runs a one-second
 * countdown that pushes the remaining seconds to the view and resets the view when time runs out.
 * The countdown lives in mTimerCount (ticks elapsed, -1 when idle) and mLastTime (time of the
 * latest tick, -1 when idle). onDestroy saves both through the gateway and getCountTimer restores
 * them, so a countdown carries over to a new presenter. commitPhoneAndCode submits the phone and
 * code through findPassword.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.LastTimeAndCount;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.login.CertifyPhone;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import rx.functions.Action1;

public class CertifyPhonePresenter extends CertifyPhone.Presenter {

    private static final int DURATION = 60;
    private Timer mTimer;
    /**
     * Ticks counted so far; -1 means no countdown, so the first increment yields 0.
     */
    private final AtomicInteger mTimerCount = new AtomicInteger(-1);
    /**
     * Wall-clock time of the last displayed tick; it stays -1 until a tick runs, which is how
     * onDestroy tells whether there is anything to save.
     */
    private final AtomicLong mLastTime = new AtomicLong(-1);

    public CertifyPhonePresenter(@NonNull CertifyPhone.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loadCertifyCode(String mobile, int codetype) {
        if (TextUtils.isEmpty(mobile)) {
            getView().showErr("手机号为空");
        } else {
            getView().showGettingVerificationCode();
            getGateway().getVerificationCode(mobile, codetype)
                    .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.<Response>doOnNext())
                    .subscribe(new Action1<Response>() {
                        @Override
                        public void call(Response response) {
                            // The countdown starts only after the gateway request succeeds; a
                            // failure just shows the error text.
                            startTimer();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            getView().showErr(throwable.toString());
                        }
                    });
        }
    }

    @Override
    public void commitPhoneAndCode(String phone, String code) {
        if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)){
            getGateway().findPassword(phone, code)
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
        }else {
            getView().showErr("账号或密码为空");
        }
    }

    @Override
    public void getCountTimer() {
        LastTimeAndCount lastTimeAndCount = getGateway().getLastSendVerificationCodeTime();
        if(lastTimeAndCount != null){
            // Whole seconds since the saved tick are added to the saved count. For example, mCount
            // 20 and 15 s later gives 15 < 40, so mTimerCount becomes 35 and the first tick shows
            // 60 - 36 = 24. At 40 s or more nothing restarts.
            long dtime = System.currentTimeMillis() - lastTimeAndCount.mTime;
            int time = (int)(dtime / 1000);
            if (time < DURATION - lastTimeAndCount.mCount) {
                int remainTime = time + lastTimeAndCount.mCount;
                mTimerCount.set(remainTime);
                startTimer();
            }
        }
    }

    @Override
    public void onDestroy() {
        if(mLastTime.get() != -1){
            LastTimeAndCount lastTimeAndCount = new LastTimeAndCount(mLastTime.get(), mTimerCount.get());
            getGateway().saveLastSendVerificationCodeTime(lastTimeAndCount);
        }
        clearTime();
    }



    /**
     * Replaces any running timer without resetting mTimerCount, so a restart continues from the
     * current count. Ticks run on the Timer's own thread every 1000 ms, the first one at once.
     * Counts 0..60 display 60 down to 0, and count 61 clears state and resets the view.
     */
    public synchronized void startTimer(){
        if(mTimer != null){
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                int count = getCount();
                if(count == -1){
                    clearTime();
                    getView().resetGetVerificationCode();
                }else {
                    count = DURATION - count;
                    mLastTime.set(System.currentTimeMillis());
                    getView().showCountTime(String.valueOf(count));
                }
            }
        }, 0, 1000);
    }

    /**
     * Cancels the timer and returns both counters to -1, the idle state that onDestroy and the
     * next countdown rely on.
     */
    private synchronized void clearTime(){
        if(mTimer != null){
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        mTimerCount.set(-1);
        mLastTime.set(-1);
    }

    /**
     * Advances the tick count and maps anything past DURATION (61 or more) to -1 as the stop
     * signal.
     */
    private int getCount() {
        int count = mTimerCount.addAndGet(1);
        if (count >= DURATION + 1) {
            count = -1;
        }
        return count;
    }
}
