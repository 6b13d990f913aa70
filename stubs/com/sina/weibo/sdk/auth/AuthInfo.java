/*
 * Stand-in for the Sina Weibo SDK's AuthInfo (not served by Maven Central): the app's key,
 * redirect URL and scope for the stand-in SsoHandler, which signs in nowhere and so keeps none.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
