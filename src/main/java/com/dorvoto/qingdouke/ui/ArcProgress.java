/*
 * Measures itself as a square of 48 dp unless the layout demands otherwise. onDraw scales
 * everything to the smaller side: the stroke, the arc bounds and the text size. Then it draws a
 * faint full track, a white arc for the progress share, and centred text. setMax and setProgress
 * store their value and redraw.
 */
package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress gauge drawn in code: an open 270-degree arc whose bright part grows with
 * progress / max, and "progress/max" in the middle (e.g. "3/20" for the third of 20 pages).
 */
public class ArcProgress extends View {
    /**
     * Angles run clockwise from three o'clock, so the arc starts at the lower left and its 270
     * degrees end at the lower right, leaving a gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mMax = 100;
    private int mProgress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The stroke is centred on the oval's edge, so insetting the oval by a full stroke keeps
        // it inside; with a size of 144, the stroke is 12 and the oval spans 12 to 132.
        float stroke = size / 12;
        mArcPaint.setStrokeWidth(stroke);
        mOval.set(stroke, stroke, size - stroke, size - stroke);
        mOval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);

        mArcPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        // With progress 3 and max 20 the fraction is 0.15, so the arc sweeps 40.5 degrees;
        // progress above max fills the arc, and a max of 0 or less leaves it empty.
        float fraction = mMax > 0 ? Math.min(1f, (float) mProgress / mMax) : 0f;
        mArcPaint.setColor(Color.WHITE);
        canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE * fraction, false, mArcPaint);

        mTextPaint.setTextSize(size / 4);
        // The ascent is negative and the descent positive, so this shifts the baseline to centre
        // the text's height on the oval.
        float baseline = mOval.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mProgress + "/" + mMax, mOval.centerX(), baseline, mTextPaint);
    }
}
