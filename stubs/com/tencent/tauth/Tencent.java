/*
 * Stand-in for the QQ connect SDK's Tencent (com.tencent.tauth; not served by Maven Central).
 * No QQ app and no network: login, share and the profile request of UserInfo answer on the main
 * thread with what a test has set through setNextResults, and by default the user cancels.
 * The session is the token and openid that the caller sets.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Queue;

public class Tencent {
    private static final Queue<Object> sResults = new ArrayDeque<>();
    private static Tencent sInstance;

    private final String mAppId;
    private String mAccessToken;
    private long mExpiresAt;
    private String mOpenId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    /**
     * One instance per app id, as the callers share it.
     */
    public static synchronized Tencent createInstance(String appId, Context context) {
        if (sInstance == null || !sInstance.mAppId.equals(appId)) {
            sInstance = new Tencent(appId);
        }
        return sInstance;
    }

    /**
     * What the next requests answer, in order: a UiError goes to onError, anything else (the
     * response JSONObject) to onComplete. Once they are used up, the user cancels again.
     */
    public static synchronized void setNextResults(Object... results) {
        sResults.clear();
        Collections.addAll(sResults, results);
    }

    /**
     * Hands the next result set by a test to the listener on the main thread, or cancels.
     */
    public static void answer(final IUiListener listener) {
        final Object result;
        synchronized (Tencent.class) {
            result = sResults.poll();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    listener.onCancel();
                } else if (result instanceof UiError) {
                    listener.onError((UiError) result);
                } else {
                    listener.onComplete(result);
                }
            }
        });
    }

    /**
     * No QQ screen is ever started, so no result comes back through onActivityResult.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(mAccessToken) && !TextUtils.isEmpty(mOpenId)
                && System.currentTimeMillis() < mExpiresAt;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        answer(listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answer(listener);
    }

    /**
     * expiresIn: the token's lifetime in seconds, as QQ returns it.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        mAccessToken = accessToken;
        mExpiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public QQToken getQQToken() {
        return new QQToken(mAppId, mAccessToken, mOpenId);
    }
}
