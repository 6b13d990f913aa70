/*
 * Adds openid, nickname and headimgurl to the errcode and errmsg inherited from WeixinResponse. No
 * field is set here.
 */
package com.dorvoto.qingdouke.architecture.model.http;

public class WeiXinUserInfoResponse extends WeixinResponse {
    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
