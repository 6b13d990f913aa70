/*
 * A vertical pager that remembers the last touch position on down and move events and passes every
 * touch event through swapTouchEvent before the vertical pager handles it. Intercepting is left
 * unchanged.
 */
package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import me.kaelaela.verticalviewpager.VerticalViewPager;

public class VerViewPager extends VerticalViewPager {
    /**
     * Last touch coordinates seen. ACTION_DOWN sets them, and each ACTION_MOVE overwrites them
     * with the current point.
     */
    float y = 0;
    float x = 0;

    public VerViewPager(Context context) {
        super(context);
    }

    public VerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rescales the event in place and returns the same object. y's share of the height becomes x's
     * share of the width, and x's share of the width becomes y's share of the height. For a
     * 100x200 view, a touch at (50, 20) becomes (10, 100).
     */
    private MotionEvent swapTouchEvent(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;

        event.setLocation(swappedX, swappedY);

        return event;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                y = ev.getY();
                x = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getY();
                float currentX = ev.getX();

                float dy = Math.abs(currentY - y);
                float dx = Math.abs(currentX - x);

                y = currentY;
                x = currentX;
                break;
        }
        swapTouchEvent(ev);
        return super.onTouchEvent(swapTouchEvent(ev));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}
