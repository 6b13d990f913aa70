package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn in code: a rounded track, blue when on and grey when off, with a white
 * knob at the matching end. A tap flips it and tells the OnToggleStateListener; setToggleState
 * only changes what is shown.
 */
public class MyToggle extends View {
    private static final int COLOR_ON = Color.parseColor("#3CA0FF");
    private static final int COLOR_OFF = Color.parseColor("#D8D8D8");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    private boolean mToggleState;
    private OnToggleStateListener mListener;

    public MyToggle(Context context) {
        this(context, null);
    }

    public MyToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean getToggleState() {
        return mToggleState;
    }

    public void setToggleState(boolean open) {
        mToggleState = open;
        invalidate();
    }

    public void setOnToggleStateListener(OnToggleStateListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        setToggleState(!mToggleState);
        if (mListener != null) {
            mListener.onToggleState(mToggleState);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (26 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2;
        mTrack.set(0, 0, getWidth(), height);
        mPaint.setColor(mToggleState ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mTrack, radius, radius, mPaint);
        float knobRadius = radius - height / 12;
        float knobX = mToggleState ? getWidth() - radius : radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(knobX, radius, knobRadius, mPaint);
    }

    public interface OnToggleStateListener {
        /**
         * Called after a tap has flipped the switch; isOpen is the new state.
         */
        void onToggleState(boolean isOpen);
    }
}
