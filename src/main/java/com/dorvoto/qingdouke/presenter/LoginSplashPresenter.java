/*
 * Drives the login screen: it signs users in by account and password, by phone and SMS code,
 * through QQ or Weibo, or by sending a WeChat authorization request, and it checks whether a
 * stored user is already signed in. The password, code, QQ and Weibo paths each save the returned
 * User through the gateway and tell the view. The QQ and Weibo flows start in an Activity and
 * finish in SDK callbacks, so the host must forward onActivityResult here for them to complete.
 * The shared QQ listener, the tencent instance and the activity field tie loginByTencent to
 * loadTencentUserInfo. After a code is sent, a one-second Timer drives the resend countdown, with
 * its step held in mTimerCount.
 */
package com.dorvoto.qingdouke.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.dorvoto.qingdouke.architecture.gateway.IGateway;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.module.login.LoginSplash;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.UsersAPI;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import rx.functions.Action1;

public class LoginSplashPresenter extends LoginSplash.Presenter {
    /**
     * QQ login listener, also passed to Tencent.onActivityResultData so that results arriving
     * through onActivityResult reach it. On completion it reads access_token, expires_in and
     * openid from the JSON. The token and open id are set on the Tencent instance only when all
     * three are non-empty, but the profile fetch runs with the open id either way.
     */
    private IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            try {
                JSONObject response = (JSONObject) o;
                String accessToken = response.getString("access_token");
                String expires = response.getString("expires_in");
                final String openId = response.getString("openid");
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                    tencent.setAccessToken(accessToken, expires);
                    tencent.setOpenId(openId);
                }
                loadTencentUserInfo(openId);
            } catch (Exception e) {

            }
        }

        // Errors and cancellation both end in showTencentLoginError, with the SDK's message or a
        // fixed cancel text.
        @Override
        public void onError(UiError uiError) {
            getView().showTencentLoginError(uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            getView().showTencentLoginError("登录取消");
        }
    };
    private Timer mTimer;
    /**
     * Countdown length in seconds; the view shows DURATION down to 0 before the code button is
     * reset.
     */
    private static final int DURATION = 60;
    /**
     * Tick counter, where -1 means no countdown is running, so the first tick after a reset raises
     * it to 0.
     */
    private final AtomicInteger mTimerCount = new AtomicInteger(-1);
    /**
     * Stamped with the wall-clock time on each countdown tick and set back to -1 by clearTime.
     */
    private final AtomicLong mLastTime = new AtomicLong(-1L);
    /**
     * Created only by loginByWeibo; onActivityResult forwards to it once it exists.
     */
    private SsoHandler mSsoHandler;
    /**
     * Replaced on every loginByTencent call; loadTencentUserInfo reads its QQ token, so it must be
     * set before that method runs.
     */
    private Tencent tencent;
    private User mUser;
    /**
     * Kept by loginByTencent because the QQ profile request is built from its application context.
     */
    private Activity activity;
    public LoginSplashPresenter(@NonNull LoginSplash.View view, @NonNull IGateway gateway) {
        super(view, gateway);
    }

    @Override
    public void loginByWexin(Context context) {
        // A package lookup for the WeChat package decides whether WeChat login can start at all.
        if (!isWexinInstalled(context)) {
            getView().showNoWeixinError();
        } else {
            // The view is told and the WeChat button is disabled before the request goes out; no
            // request is sent when the gateway returns no API object.
            getView().showGoToWeixin();
            getView().disableWeixinLogin();
            IWXAPI api = getGateway().getWXAPI();
            if (api != null) {
                SendAuth.Req req = new SendAuth.Req();
                // The snsapi_userinfo scope asks WeChat for authorization that covers the user's
                // profile.
                req.scope = "snsapi_userinfo";
                api.sendReq(req);
            }
        }
    }

    @Override
    public void checkLogin() {
        // Signed in means the stored user has a non-empty passport id; an empty id or a failed
        // load both show the login error.
        getGateway().loadUser()
                .compose(SchedulerUtil.applyAndroidSchedulers())
                .subscribe(
                        new Action1<User>() {
                            @Override
                            public void call(User user) {
                                if (!TextUtils.isEmpty(user.getPassportId())) {
                                    getView().showLoginSuccess();
                                } else {
                                    getView().showLoginErro();
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                getView().showLoginErro();
                            }
                        });
    }

    @Override
    public void loadCertifyCode(String phoneNum,int type) {
        // An empty phone number stops here and sends no request.
        if (TextUtils.isEmpty(phoneNum)) {
            getView().showErr("手机号为空");
        } else {
            getView().showGettingVerificationCode();
            // Each response passes through ResponseUtil.doOnNext() first, and any exception thrown
            // there goes to the error action, so the countdown starts only after a response gets
            // past it.
            getGateway().getVerificationCode(phoneNum,type)
                    .compose(SchedulerUtil.applyAndroidSchedulers())
                    .doOnNext(ResponseUtil.doOnNext())
                    .subscribe(
                            new Action1<Response>() {
                                @Override
                                public void call(Response response) {
                                    startTimer();
                                }
                            },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    getView().showErr(throwable.toString());
                                }
                            });
        }
    }

    @Override
    public void loginbyCode(String phoneNum, String authCode) {
        // The body is cast to User, saved and reported as success without the isFlag check that
        // the 11-character branch of login makes.
        getGateway().phoneLogin(phoneNum,authCode)
                .compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(
                        new Action1<Response>() {
                            @Override
                            public void call(Response response) {
                                LoginSplashPresenter.this.mUser = (User) response.getBody();
                                getGateway().saveUser(mUser);
                                Log.e("CPL","mUser.isFlag():"+mUser.isFlag());
                                getView().showSuccess();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                getView().showErr(throwable.toString());
                            }
                        });
    }

    @Override
    public void login(String account, String password) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            getView().showErr("账号或密码为空");
        } else {
            int account_length =  account.length();
            Log.e("CLP","个数："+account_length);
            // An account of exactly 11 characters is treated as a mobile number and any other
            // length goes to mail login. For example, "13800000000" has 11 characters and calls
            // loginMobile, while a 9-character account calls loginMail.
            if(account_length == 11){
                getGateway().loginMobile(account, password)
                        .compose(SchedulerUtil.applyAndroidSchedulers())
                        .doOnNext(ResponseUtil.doOnNext())
                        .subscribe(
                                new Action1<Response<User>>() {
                                    @Override
                                    public void call(Response<User> response) {
                                        // The user is saved in both outcomes; isFlag only chooses
                                        // between showSuccess and showLoginNoNumErro.
                                        mUser = response.getBody();
                                        getGateway().saveUser(mUser);
                                        Log.e("CPL","mUser.isFlag():"+mUser.isFlag());
                                        if (mUser.isFlag()){
                                            getView().showSuccess();
                                        }else {
                                            getView().showLoginNoNumErro();
                                        }

                                    }
                                },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        getView().showErr(throwable.toString());
                                    }
                                });
            }
            // Mail login shows success and then saves the user, with no isFlag check.
            if(account_length != 11){
                getGateway().loginMail(account, password)
                        .compose(SchedulerUtil.applyAndroidSchedulers())
                        .doOnNext(ResponseUtil.doOnNext())
                        .subscribe(
                                new Action1<Response<User>>() {
                                    @Override
                                    public void call(Response<User> response) {
                                        mUser = response.getBody();
                                        getView().showSuccess();
                                        getGateway().saveUser(mUser);
                                    }
                                },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        getView().showErr(throwable.toString());
                                    }
                                });
            }
        }
    }

    @Override
    public void loginByTencent(Activity activity) {
        this.activity = activity;
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID",activity);
        // When a valid QQ session already exists, no new login is started: that session goes on
        // to the user-info step.
        if(tencent != null && !tencent.isSessionValid()){
            tencent.login(activity,"get_simple_userinfo",listener);
        } else if (tencent != null) {
            loadTencentUserInfo(tencent.getOpenId());
        }
    }

    /**
     * The profile request uses the QQToken of the session, whether just logged in or still valid.
     */
    private void loadTencentUserInfo(final String openId) {
        //登录成功后拉取用户信息
        UserInfo info = new UserInfo(activity.getApplicationContext(), tencent.getQQToken());
        // Fetches the QQ nickname and avatar, then signs in on the backend through thirdLogin with
        // the open id and type 1; the Weibo path passes type 3 instead.
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                try {
                    JSONObject response = (JSONObject) o;
                    String nickName = response.getString("nickname");
                    String avatar;
                    // Prefers figureurl_qq_2 and falls back to figureurl_qq_1 when the response
                    // lacks that key.
                    if (response.has("figureurl_qq_2")) {
                        avatar = response.getString("figureurl_qq_2");
                    } else {
                        avatar = response.getString("figureurl_qq_1");
                    }
                    getGateway().thirdLogin(openId, 1, avatar, nickName)
                            .compose(SchedulerUtil.applyAndroidSchedulers())
                            .doOnNext(ResponseUtil.doOnNext())
                            .subscribe(
                                    new Action1<Response<User>>() {
                                        @Override
                                        public void call(Response<User> response) {
                                            // The backend's user is saved before the view is told
                                            // of success.
                                            getGateway().saveUser(response.getBody());
                                            getView().showLoginSuccess();
                                        }
                                    },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            getView().showTencentLoginError(throwable.getMessage());
                                        }
                                    });
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(UiError uiError) {
                getView().showTencentLoginError(uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                getView().showTencentLoginError("登录取消");
            }
        });
    }

    private boolean isWexinInstalled(Context context) {
        // com.tencent.mm is the WeChat package name.
        return isAppInstalled("com.tencent.mm", context);
    }
    private boolean isAppInstalled(String uri, Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed = false;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the next line means the package is present.
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    public void loginByWeibo(Activity activity) {
        final Activity context = activity;
        // Without Weibo AuthInfo from the gateway nothing happens and no SsoHandler is created.
        AuthInfo authInfo = getGateway().getWeiboAuthInfo();
        if (authInfo != null) {
            mSsoHandler = new SsoHandler(activity, authInfo);
            // authorize may hand off to the Weibo app; that result comes back through
            // onActivityResult and authorizeCallBack into this listener.
            mSsoHandler.authorize(new WeiboAuthListener() {

                // With a valid token the profile is fetched by uid and sent to thirdLogin; with an
                // invalid one, the bundle's code value is shown as the error.
                @Override
                public void onComplete(Bundle values) {
                    // Fetching the token and uid from bundle
                    Oauth2AccessToken mAccessToken = Oauth2AccessToken.parseAccessToken(values);
                    mAccessToken.getPhoneNum();
                    // Confirm mToken validation
                    if (mAccessToken.isSessionValid()) {
                        //获取用户信息接口
                        UsersAPI mUsersAPI = new UsersAPI(context.getApplicationContext(), "app_key", mAccessToken);
                        // The uid arrives as a string and is parsed to a long, so a non-numeric
                        // uid throws here.
                        long uid = Long.valueOf(mAccessToken.getUid());
                        mUsersAPI.show(uid, new RequestListener() {
                            @Override
                            public void onComplete(String s) {
                                if (!TextUtils.isEmpty(s)) {
                                    com.sina.weibo.sdk.openapi.models.User parseUser
                                            = com.sina.weibo.sdk.openapi.models.User.parse(s);
                                    // A response that parses to no user is shown raw as the error
                                    // text.
                                    if (parseUser != null) {
                                        // The Weibo idstr, avatar_large and screen_name become a
                                        // backend third-party login with type 3.
                                        getGateway().thirdLogin(parseUser.idstr, 3, parseUser.avatar_large
                                                , parseUser.screen_name)
                                                .compose(SchedulerUtil.applyAndroidSchedulers())
                                                .doOnNext(ResponseUtil.doOnNext())
                                                .subscribe(
                                                        new Action1<Response<User>>() {
                                                            @Override
                                                            public void call(Response<User> response) {
                                                                getGateway().saveUser(response.getBody());
                                                                getView().showLoginSuccess();
                                                            }
                                                        },
                                                        new Action1<Throwable>() {
                                                            @Override
                                                            public void call(Throwable throwable) {
                                                                getView().showWeiboLoginError(throwable.getMessage());
                                                            }
                                                        });
                                    } else {
                                        getView().showWeiboLoginError(s);
                                    }
                                }
                            }

                            @Override
                            public void onWeiboException(WeiboException e) {
                                getView().showWeiboLoginError(e.getMessage());
                            }
                        });

                    } else {
                        String code = values.getString("code");
                        getView().showWeiboLoginError(code);
                    }
                }

                @Override
                public void onCancel() {
                    getView().showWeiboLoginError("登录取消");
                }

                @Override
                public void onWeiboException(WeiboException e) {
                    getView().showWeiboLoginError(e.getMessage());
                }
            });
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is offered to both SDKs: Tencent routes it to the shared listener, and the
        // Weibo handler gets it only after loginByWeibo has created it.
        Tencent.onActivityResultData(requestCode,resultCode,data,listener);
        if (mSsoHandler != null) {
            // SSO 授权回调
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
    /**
     * Schedules a tick every 1000 ms, starting at once. Each tick advances mTimerCount and shows
     * DURATION minus it, so counts 0 to 60 show 60 down to 0. At count 61 getCount returns -1,
     * which cancels the timer, resets the state and restores the code button. The ticks run on the
     * Timer's own thread.
     */
    public void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                int lastCount = getCount();
                if (lastCount == -1) {
                    clearTime();
                    getView().resetGetVerificationCode();
                } else {
                    lastCount = DURATION - lastCount;
                    mLastTime.set(System.currentTimeMillis());
                    getView().showCountTime(String.valueOf(lastCount));
                }
            }
        }, 0, 1000);
    }
    /**
     * Cancels and drops the Timer so that the next startTimer builds a fresh one, and resets the
     * counter to -1 so that the next countdown starts again at DURATION.
     */
    private void clearTime() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        mTimerCount.set(-1);
        mLastTime.set(-1);
    }

    /**
     * Increments before comparing, so the first value after a reset is 0; any value at or above
     * DURATION + 1 (61) comes back as -1 and ends the countdown.
     */
    private int getCount() {
        int count = mTimerCount.addAndGet(1);
        return count >= DURATION + 1 ? -1 : count;
    }
}
