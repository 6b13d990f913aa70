/*
 * Stand-in for the Umeng share SDK's ShareAction (com.umeng.socialize, not served by Maven
 * Central). No share app and no network: share() tells the callback, on the main thread, what a
 * test's own call of answerNext has set for the next share, and by default that the user
 * cancelled.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private static Boolean sNextShared;

    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
    }

    /**
     * The next share only: true reports it shared, false failed.
     */
    public static synchronized void answerNext(boolean shared) {
        sNextShared = shared;
    }

    public ShareAction setShareContent(ShareContent content) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withTitle(String title) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public void share() {
        final Boolean shared;
        synchronized (ShareAction.class) {
            shared = sNextShared;
            sNextShared = null;
        }
        final UMShareListener callback = mCallback;
        final SHARE_MEDIA platform = mPlatform;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shared == null) {
                    callback.onCancel(platform);
                } else if (shared) {
                    callback.onResult(platform);
                } else {
                    callback.onError(platform, new Exception("分享失败"));
                }
            }
        });
    }
}
