/*
 * Stand-in for the old WeChat SDK's BaseResp (com.tencent.mm.sdk; Maven Central serves only the
 * later com.tencent.mm.opensdk): the answer that the stand-in IWXAPI.handleIntent hands to the
 * IWXAPIEventHandler.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;

    /**
     * The type of the request this answers (see BaseReq.getType).
     */
    public abstract int getType();
}
