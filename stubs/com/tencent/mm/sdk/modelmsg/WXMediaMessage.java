/*
 * Stand-in for the old WeChat SDK's WXMediaMessage (com.tencent.mm.sdk; Maven Central serves only
 * the later com.tencent.mm.opensdk): a shared message, its title, description and content.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public WXWebpageObject mediaObject;

    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
