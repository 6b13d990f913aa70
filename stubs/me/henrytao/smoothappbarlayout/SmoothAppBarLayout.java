/*
 * Stand-in for SmoothAppBarLayout (me.henrytao:smoothappbarlayout), which no registry serves:
 * the design library's AppBarLayout, whose collapsing behaviour the album detail screen gets
 * from its CoordinatorLayout.
 */
package me.henrytao.smoothappbarlayout;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

public class SmoothAppBarLayout extends AppBarLayout {

    public SmoothAppBarLayout(Context context) {
        super(context);
    }

    public SmoothAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
