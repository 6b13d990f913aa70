/*
 * Stand-in for the Sina Weibo SDK's UsersAPI (not served by Maven Central). No network: show
 * answers on the main thread with the user JSON that a test's own call of answerNext has set for
 * the next request, and otherwise with a WeiboException.
 */
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

public class UsersAPI {
    private static String sNextUser;

    public UsersAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
    }

    /**
     * The next request only: the user as JSON (see models.User).
     */
    public static synchronized void answerNext(String userJson) {
        sNextUser = userJson;
    }

    public void show(long uid, final RequestListener listener) {
        final String user;
        synchronized (UsersAPI.class) {
            user = sNextUser;
            sNextUser = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (user == null) {
                    listener.onWeiboException(new WeiboException("微博用户信息不可用"));
                } else {
                    listener.onComplete(user);
                }
            }
        });
    }
}
