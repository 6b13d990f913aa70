/*
 * Stand-in for the old WeChat SDK's WXWebpageObject (com.tencent.mm.sdk; Maven Central serves only
 * the later com.tencent.mm.opensdk): a web page shared by its address.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
