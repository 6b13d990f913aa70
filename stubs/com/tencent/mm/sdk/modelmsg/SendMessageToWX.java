/*
 * Stand-in for the old WeChat SDK's SendMessageToWX (com.tencent.mm.sdk; Maven Central serves only
 * the later com.tencent.mm.opensdk): the request that shares a message to a chat or the moments.
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class SendMessageToWX {
    public static final int TYPE = 2;

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneTimeline = 1;

        public String transaction;
        public WXMediaMessage message;
        public int scene;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
