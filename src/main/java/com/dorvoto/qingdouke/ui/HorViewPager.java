/*
 * Tracks the finger during a drag on a paging view and prints how far it moved vertically and
 * horizontally since the previous event. Every event still goes on to ViewPager, so paging works
 * as usual.
 */
package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HorViewPager extends ViewPager {
    /**
     * Last seen touch point. A down event resets it and each move event overwrites it, so the
     * printed distances are per step, not measured from where the gesture started.
     */
    float y;
    float x;

    {
        y=0;
        x=0;
    }

    public HorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorViewPager(Context context) {
        super(context);
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                y = ev.getY();
                x = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY= ev.getY();
                float currentX=ev.getX();
                float dy=Math.abs(currentY-y);
                float dx=Math.abs(currentX-x);
                y=currentY;
                x=currentX;
                System.out.println("==========YYYY================"+dy);
                System.out.println("==========XXXX===================================="+dx);
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
