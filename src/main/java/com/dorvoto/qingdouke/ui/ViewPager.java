package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picture viewer's pager: the support ViewPager under the app's own name.
 */
public class ViewPager extends android.support.v4.view.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
