/*
 * Stand-in for the Sina Weibo SDK's LogUtil (not served by Maven Central): the platform log.
 */
package com.sina.weibo.sdk.utils;

import android.util.Log;

public class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
