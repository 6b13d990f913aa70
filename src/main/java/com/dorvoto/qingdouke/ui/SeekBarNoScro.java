package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar that only shows progress: touches pass through it and never move the thumb.
 */
public class SeekBarNoScro extends SeekBar {

    public SeekBarNoScro(Context context) {
        super(context);
    }

    public SeekBarNoScro(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBarNoScro(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
