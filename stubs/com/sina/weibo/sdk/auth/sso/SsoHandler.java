/*
 * Stand-in for the Sina Weibo SDK's SsoHandler (not served by Maven Central). No Weibo app and
 * no network: authorize answers on the main thread with the result bundle that a test's own
 * call of answerNext has set for the next sign-in, and by default the user cancels.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {
    private static Bundle sNextValues;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    /**
     * The next sign-in only: its result bundle (see Oauth2AccessToken).
     */
    public static synchronized void answerNext(Bundle values) {
        sNextValues = values;
    }

    public void authorize(final WeiboAuthListener listener) {
        final Bundle values;
        synchronized (SsoHandler.class) {
            values = sNextValues;
            sNextValues = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (values == null) {
                    listener.onCancel();
                } else {
                    listener.onComplete(values);
                }
            }
        });
    }

    /**
     * No Weibo screen is ever started, so no result comes back through onActivityResult.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
