package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picture viewer's pager (activity_picture_viewer_home binds this class): the support
 * ViewPager as it is.
 */
public class ViewPager extends android.support.v4.view.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
