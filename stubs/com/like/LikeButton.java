/*
 * Stand-in for LikeButton (com.like, not served by Maven Central): a heart, filled red when
 * liked and a grey outline when not. A tap on the enabled button turns it over and tells the
 * OnLikeListener; setLiked only shows the state.
 */
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a heart, solid when liked and outlined otherwise; an enabled tap flips the state and tells
 * the listener, while setLiked only redraws.
 */
public class LikeButton extends View implements View.OnClickListener {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mHeart = new Path();
    private boolean mLiked;
    private OnLikeListener mListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attribute set goes unread in this stub, unlike the library's button, which takes its
        // icon, size and liked state from layout attributes.
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        mListener = listener;
    }

    public void setLiked(Boolean liked) {
        mLiked = liked;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        mLiked = !mLiked;
        invalidate();
        if (mListener != null) {
            if (mLiked) {
                mListener.liked(this);
            } else {
                mListener.unLiked(this);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float s = Math.min(w, h) * 0.8f;
        float left = getPaddingLeft() + (w - s) / 2;
        float top = getPaddingTop() + (h - s) / 2;
        mHeart.reset();
        mHeart.moveTo(left + s / 2, top + s);
        mHeart.cubicTo(left - s * 0.1f, top + s * 0.55f, left + s * 0.1f, top - s * 0.05f, left + s / 2, top + s * 0.25f);
        mHeart.cubicTo(left + s * 0.9f, top - s * 0.05f, left + s * 1.1f, top + s * 0.55f, left + s / 2, top + s);
        mHeart.close();
        if (mLiked) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.parseColor("#FF4081"));
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(s / 12);
            mPaint.setColor(isEnabled() ? Color.parseColor("#999999") : Color.parseColor("#CCCCCC"));
        }
        canvas.drawPath(mHeart, mPaint);
    }
}
