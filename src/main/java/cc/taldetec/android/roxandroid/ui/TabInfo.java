/*
 * Holds a fixed description of one tab: an int tag, an int layout, and the Fragment class shown
 * for it.
 */
package cc.taldetec.android.roxandroid.ui;

import android.support.v4.app.Fragment;

/**
 * Tab信息。<br>
 *
 */
public class TabInfo {
    public final int tag;
    public final int layout;
    public final Class<? extends Fragment> fragment;

    public TabInfo(int tag, int layout, Class<? extends Fragment> fragment) {
        this.tag = tag;
        this.layout = layout;
        this.fragment = fragment;
    }
}
