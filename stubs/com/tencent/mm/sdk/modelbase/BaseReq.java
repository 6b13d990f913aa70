/*
 * Stand-in for the old WeChat SDK's BaseReq (com.tencent.mm.sdk; Maven Central serves only the
 * later com.tencent.mm.opensdk): a request handed to the stand-in IWXAPI.sendReq.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    /**
     * 1 for an auth request, 2 for a message sent to WeChat, 5 for a payment.
     */
    public abstract int getType();
}
