/*
 * Stand-in for the old WeChat SDK's PayReq (com.tencent.mm.sdk; Maven Central serves only the
 * later com.tencent.mm.opensdk): a WeChat Pay request. The stand-in IWXAPI answers it unpaid
 * unless a test's own call of WXAPIFactory.answerNext says otherwise.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return 5;
    }
}
