/*
 * Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi, not served by Maven
 * Central): the app shows no map, so there is nothing to initialize.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
