package com.dorvoto.qingdouke.util;

import android.os.SystemClock;

public class CommonUtils {

    /**
     * Taps closer together than this count as one.
     */
    private static final long MIN_CLICK_INTERVAL = 800;

    private static long lastClickTime;

    /**
     * True when called again within MIN_CLICK_INTERVAL ms of the last accepted click. Only an
     * accepted click restarts the interval, so a burst of taps lets the first one through.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && time - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
