/*
 * Stand-in for the Sina Weibo SDK's AuthInfo (not served by Maven Central): the app key,
 * redirect URL and scope that the stand-in SsoHandler is built with.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    private final String mAppKey;
    private final String mRedirectUrl;
    private final String mScope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        mAppKey = appKey;
        mRedirectUrl = redirectUrl;
        mScope = scope;
    }
}
