/*
 * Container that takes mostly vertical drags away from its children and reports a steep move to a
 * listener. onInterceptTouchEvent claims the gesture as soon as one move step is at least as
 * vertical as it is horizontal. The layout's own onTouchEvent then checks each move step and calls
 * the listener once per run of steep steps.
 */
package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class LisRelativeLayou extends RelativeLayout {

    /**
     * Optional callback. When it is null, steep moves are still tracked but nobody is told.
     */
    OnWindowDown listener;
    float y;
    float x;
    float sy;
    float sx;
    /**
     * True while consecutive move steps stay steep, so down() fires only on the first such step. A
     * shallow step or lifting the finger clears it.
     */
    private boolean isMove=false;

    {
        y=0;
        x=0;
        sy=0;
        sx=0;
    }
    public LisRelativeLayou(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LisRelativeLayou(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LisRelativeLayou(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                sy = ev.getY();
                sx = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY= ev.getY();
                float currentX=ev.getX();
                float dy=Math.abs(currentY-sy);
                float dx=Math.abs(currentX-sx);
                sy=currentY;
                sx=currentX;
                // Per-step test, since sx and sy are moved to the current point on every step. dx
                // 5 with dy 70 gives 65 < 70 and fires; dx 20 with dy 70 gives 80 and does not.
                if(dx+60<dy){
                    if(!isMove){
                        isMove=true;
                        if(listener!=null)
                            listener.down();
                    }
                }else {
                    isMove=false;
                }
                break;
            case MotionEvent.ACTION_UP:
                isMove=false;
                break;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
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
                // Ties count as vertical. dx equal to dy returns true, and the children stop
                // receiving this gesture.
                if(!(dx>dy)){
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnWindowDown(OnWindowDown listener){
        this.listener=listener;
    }

    public interface OnWindowDown{
        public void down();
    }
}
