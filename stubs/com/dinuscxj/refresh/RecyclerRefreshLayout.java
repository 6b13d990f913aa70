/*
 * Stand-in for RecyclerRefreshLayout (com.dinuscxj.refresh, not served by Maven Central): pull
 * the content (its first child) down from its top and the refresh view shows above it; released
 * past the refresh view's height, the layout stays open showing the refresh view refreshing and
 * calls the OnRefreshListener, until setRefreshing(false) closes it. A refresh view that
 * implements IRefreshStatus is told each state.
 */
package com.dinuscxj.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class RecyclerRefreshLayout extends ViewGroup {
    private final int mTouchSlop;
    private View mRefreshView;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    private float mOffset;

    public interface OnRefreshListener {

        void onRefresh();
    }

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshView(View refreshView, ViewGroup.LayoutParams layoutParams) {
        if (mRefreshView != null) {
            removeView(mRefreshView);
        }
        mRefreshView = refreshView;
        addView(refreshView, layoutParams);
        status().reset();
        if (mRefreshing) {
            status().refreshing();
        }
        requestLayout();
    }

    /**
     * Shows or ends refreshing without calling the listener.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        if (refreshing) {
            status().refreshing();
        } else {
            status().reset();
        }
        moveTo(refreshing ? refreshHeight() : 0);
    }

    private IRefreshStatus status() {
        if (mRefreshView instanceof IRefreshStatus) {
            return (IRefreshStatus) mRefreshView;
        }
        return new IRefreshStatus() {
            public void reset() {
            }

            public void refreshing() {
            }

            public void pullToRefresh() {
            }

            public void releaseToRefresh() {
            }

            public void pullProgress(float pullDistance, float pullProgress) {
            }
        };
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mRefreshView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int refreshHeight() {
        return mRefreshView == null || mRefreshView.getMeasuredHeight() == 0
                ? (int) (64 * getResources().getDisplayMetrics().density) : mRefreshView.getMeasuredHeight();
    }

    private void moveTo(float offset) {
        mOffset = offset;
        View target = target();
        if (target != null) {
            target.setTranslationY(offset);
        }
        if (mRefreshView != null) {
            mRefreshView.setTranslationY(offset);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View target = target();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (mRefreshView != null) {
            measureChild(mRefreshView, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View target = target();
        if (target != null) {
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        if (mRefreshView != null) {
            // Above the content, out of sight until pulled.
            mRefreshView.layout(left, top - mRefreshView.getMeasuredHeight(),
                    left + mRefreshView.getMeasuredWidth(), top);
        }
        if (mRefreshing) {
            moveTo(refreshHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = target();
        if (!isEnabled() || mRefreshing || target == null || target.canScrollVertically(-1)) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // The content follows the finger at half its speed.
                float offset = Math.max(0, (ev.getY() - mDownY - mTouchSlop) / 2);
                float progress = offset / refreshHeight();
                if (progress >= 1) {
                    status().releaseToRefresh();
                } else {
                    status().pullToRefresh();
                }
                status().pullProgress(offset, progress);
                moveTo(offset);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= refreshHeight()) {
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else {
                    setRefreshing(false);
                }
                return true;
        }
        return false;
    }
}
