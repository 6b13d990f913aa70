/*
 * Stand-in for the Umeng share SDK's PlatformConfig (com.umeng.socialize, not served by Maven
 * Central): the stand-in ShareAction reaches no platform, so the app ids and keys are not used.
 */
package com.umeng.socialize;

public class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
