package com.dorvoto.qingdouke;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps tabs in a list and adds their indicators to the TabHost
 * instead of its TabWidget. This shadow implements nothing, so TabHost runs its real code, as on
 * a device: the home screen's tab bar lays out, clicks and carries the message badge.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** The same for the tab specs, which Robolectric's shadow builds its own way. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
