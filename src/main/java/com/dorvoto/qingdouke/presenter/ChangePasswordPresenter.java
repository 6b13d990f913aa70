/*
 * Handles password setup and change flows, plus the verification-code countdown used on the same
 * screen. commitPassword picks one of three gateway calls by type and login state. loadCertifyCode
 * requests a code and starts a one-second countdown on success, and commitPhoneAndCode submits
 * phone and code through findPassword. The countdown state in mTimerCount and mLastTime is saved
 * through the gateway in onDestroy and restored by getCountTimer, so it carries across presenter
 * instances.
 */
package com.dorvoto.qingdouke.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.LastTimeAndCount;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.login.ChangePassword;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import rx.functions.Action1;

public class ChangePasswordPresenter extends ChangePassword.Presenter {
    private static final int DURATION = 60;
    private Timer mTimer;
    /**
     * Ticks counted so far, -1 when idle; tick n (0..60) displays 60 - n.
     */
    private final AtomicInteger mTimerCount = new AtomicInteger(-1);
    /**
     * Time of the most recent tick, -1 until the first tick; onDestroy saves only when it is set.
     */
    private final AtomicLong mLastTime = new AtomicLong(-1);
    public ChangePasswordPresenter(@NonNull ChangePassword.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void commitPassword(String mobilePhone, String password, String confirmPass, String mAuthCode, int type) {
        // Type 1 checks the two passwords locally before any request; an empty phone returns
        // without telling the view.
        if(type == 1){
            if (TextUtils.isEmpty(mobilePhone)){
                return;
            }
            if(TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPass)){
                getView().showErr("密码不能为空");
                return;
            }
            if(!password.equals(confirmPass)){
                getView().showErr("输入的密码前后不一样");
                return;
            }
            // A logged-in user changes the password with the auth code and is logged out after
            // success. Otherwise refindPassword is sent with only phone and password, so mAuthCode
            // is not used on that path.
            if(getGateway().isLogin()){
                getGateway().changePassword(password, mobilePhone, mAuthCode)
                        .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                        .doOnNext(ResponseUtil.<Response>doOnNext())
                        .subscribe(new Action1<Response>() {
                            @Override
                            public void call(Response response) {
                                getView().showSuccess();
                                getGateway().logout();//退出登陆
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                getView().showErr(throwable.toString());
                            }
                        });
            }else{
                getGateway().refindPassword(mobilePhone, password)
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
        }
        // Type 2 needs phone, password and code; on success the returned user body is saved
        // through the gateway. Any type other than 1 or 2 does nothing.
        if(type == 2){

            if(TextUtils.isEmpty(mobilePhone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(mAuthCode)){
                getView().showErr("手机号或验证码不能为空");
            }else{
                getGateway().signMobile(mobilePhone, password,mAuthCode)
                        .compose(SchedulerUtil.<Response<User>>applyAndroidSchedulers())
                        .doOnNext(ResponseUtil.<Response<User>>doOnNext())
                        .subscribe(new Action1<Response<User>>() {
                            @Override
                            public void call(Response<User> userResponse) {
                                getView().showSuccess();
                                getGateway().saveUser(userResponse.getBody());
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                getView().showErr(throwable.toString());
                            }
                        });
            }
        }
    }

    @Override
    public void loadCertifyCode(String mobilePhone,int codetype) {
        if (TextUtils.isEmpty(mobilePhone)) {
            getView().showErr("手机号为空");
        } else {
            getView().showGettingVerificationCode();
            getGateway().getVerificationCode(mobilePhone,codetype)
                    .compose(SchedulerUtil.<Response>applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.<Response>doOnNext())
                    .subscribe(new Action1<Response>() {
                        @Override
                        public void call(Response response) {
                            // The countdown starts only once the code request succeeds.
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
        // Both fields must be non-empty; otherwise only the error is shown and no request is made.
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
            getView().showErr("手机号或验证码不能为空");
        }
    }

    @Override
    public void getCountTimer() {
        LastTimeAndCount lastTimeAndCount = getGateway().getLastSendVerificationCodeTime();
        if(lastTimeAndCount != null){
            // Elapsed whole seconds since the saved tick plus the saved count form the new count.
            // With mCount 50 and 5 s elapsed, 5 < 10, so the count becomes 55 and the first tick
            // shows 60 - 56 = 4.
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
        // mLastTime != -1 means a countdown was running, so its last tick time and count are
        // stored for getCountTimer.
        if(mLastTime.get() != -1){
            LastTimeAndCount lastTimeAndCount = new LastTimeAndCount(mLastTime.get(), mTimerCount.get());
            getGateway().saveLastSendVerificationCodeTime(lastTimeAndCount);
        }
        clearTime();
    }

    /**
     * Cancels any previous timer but keeps mTimerCount, then ticks every 1000 ms starting at once
     * on the Timer's thread. Each tick either shows the remaining seconds or, once getCount
     * returns -1, clears state and calls resetGetVerificationCode.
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
     * Shared stop path for the last tick and for onDestroy: purge drops cancelled tasks from the
     * timer's queue, and both counters return to the idle -1.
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
     * Increments first, so from -1 the first tick returns 0; 61 and above become -1 to end the
     * countdown.
     */
    private int getCount() {
        int count = mTimerCount.addAndGet(1);
        if (count >= DURATION + 1) {
            count = -1;
        }
        return count;
    }
}
