/*
 * Adds access_token and openid to the errcode and errmsg fields inherited from WeixinResponse.
 */
package com.dorvoto.qingdouke.architecture.model.http;

public class WeiXinAccessTokenResponse extends WeixinResponse {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
