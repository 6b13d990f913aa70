/*
 * Pager whose touch handling can be switched off, and which reports drags that push past the first
 * or last page. While enabled, each intercepted move compares the finger with where it went down,
 * calls the matching swipe-out callback, then defers to ViewPager. While disabled, both touch
 * methods return false, so the pager neither pages nor intercepts.
 */
package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RoxViewpager extends ViewPager {
    /**
     * Static, so calling setScroller on one pager switches every instance in the process.
     */
    private static boolean isScroller=true;
    public RoxViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoxViewpager(Context context) {
        super(context);
    }

    float mStartDragX;

    OnSwipeOutListener mListener;

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroller) {
            float x = ev.getX();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mStartDragX = x;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Runs on every move event, not once per gesture, so a listener may be called
                    // many times in one drag. A rightward drag on page 0 counts as swiping out at
                    // the start.
                    if (mStartDragX < x && getCurrentItem() == 0) { //swipeOutAtStart
                        if (mListener != null) {
                            mListener.onSwipeOutAtStart();
                        }
                    } else if (mStartDragX > x && ((getCurrentItem() == getAdapter().getCount() - 1))) {//swipeOutAtEnd
                        if (mListener != null) {
                            mListener.onSwipeOutAtEnd();
                        }
                    }
                    break;
            }
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isScroller) {
            return super.onTouchEvent(ev);
        }else {
            return false;
        }
    }

    public void setScroller(boolean scroller){
        isScroller=scroller;
    }

    public interface OnSwipeOutListener {
        public void onSwipeOutAtStart();

        public void onSwipeOutAtEnd();
    }
}
