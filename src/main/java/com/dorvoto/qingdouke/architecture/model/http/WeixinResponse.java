/*
 * Read-only base holding an int errcode and a string errmsg, which the WeiXin reply classes
 * inherit.
 */
package com.dorvoto.qingdouke.architecture.model.http;

public class WeixinResponse {
    private int errcode;
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
