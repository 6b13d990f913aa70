/*
 * Stand-in for the QQ connect SDK's QQToken (not served by Maven Central): the app id, token and
 * openid of the stand-in Tencent's session, handed to UserInfo.
 */
package com.tencent.connect.auth;

public class QQToken {
    private final String mAppId;
    private final String mAccessToken;
    private final String mOpenId;

    public QQToken(String appId, String accessToken, String openId) {
        mAppId = appId;
        mAccessToken = accessToken;
        mOpenId = openId;
    }
}
