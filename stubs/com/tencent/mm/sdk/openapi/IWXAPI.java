/*
 * Stand-in for the old WeChat SDK's IWXAPI (com.tencent.mm.sdk; Maven Central serves only the
 * later com.tencent.mm.opensdk). WXAPIFactory makes the working stand-in.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    void unregisterApp();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
