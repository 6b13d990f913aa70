package com.dorvoto.qingdouke.util;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Shares to the WeChat moments (timeline) as a web page. WeChat answers through
 * wxapi.WXEntryActivity, which posts the result as a WeiXShareEvent.
 */
public class WeiXinShareUtils {

    /**
     * The app id registered with WeChat, the same one App gives the share SDK.
     */
    private static final String APP_ID = "YOUR_WEIXIN_APP_ID";

    /**
     * Registers the app with WeChat and sends the share: the page at imgUrl (the album cover),
     * under the given title and description.
     */
    public static void regToWX(Context context, String imgUrl, String title, String desc) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = imgUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
