/*
 * Stand-in for AutoLayout's configuration (com.zhy:autolayout, not served by Maven Central; the
 * library spells the class so). The stand-in layouts do not scale, so there is nothing to set up.
 */
package com.zhy.autolayout.config;

import android.content.Context;

public class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    public AutoLayoutConifg useDeviceSize() {
        return this;
    }

    public void init(Context context) {
    }
}
