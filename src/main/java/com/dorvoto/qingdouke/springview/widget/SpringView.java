/*
 * Wraps the first child from its layout and reveals a header container above it and a footer
 * container below it by scrolling itself, not by moving children. Touches flow from
 * onInterceptTouchEvent and onTouchEvent into startDragIfPulled, which opens a drag. From then on,
 * drag follows each move and release settles the gesture on ACTION_UP or ACTION_CANCEL. mState
 * steps from IDLE to DRAGGING, then to REFRESHING or LOADING or straight back to IDLE;
 * onFinishFreshAndLoad closes an open header or footer. mAnimator holds the one running scroll
 * animation. A pull in a direction does nothing until setHeader or setFooter has supplied its
 * handler.
 */
package com.dorvoto.qingdouke.springview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvoto.qingdouke.springview.container.BaseHeader;

/**
 * Pull-to-refresh and pull-to-load-more around one scrolling child (the view in its layout).
 * Pulled down at the top of the content, the header shows above it; pulled up at the bottom, the
 * footer shows below it. Released past the header's (footer's) height, it stays open and tells
 * the OnFreshListener to refresh (load more) until onFinishFreshAndLoad; released earlier, it
 * springs back.
 */
public class SpringView extends FrameLayout {

    /**
     * FOLLOW: the header and footer move with the content as it is pulled.
     */
    public enum Type {
        FOLLOW
    }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /**
     * The content moves half as far as the finger.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Length in milliseconds of every scroll animation started by animateTo.
     */
    private static final int ANIM_DURATION = 300;

    private static final int IDLE = 0;
    private static final int DRAGGING = 1;
    /**
     * REFRESHING and LOADING keep the view scrolled open; no new pull can start until
     * onFinishFreshAndLoad's animation ends and mState returns to IDLE.
     */
    private static final int REFRESHING = 2;
    private static final int LOADING = 3;

    private Type mType = Type.FOLLOW;
    private OnFreshListener mListener;
    private BaseHeader mHeader;
    private BaseHeader mFooter;
    private FrameLayout mHeaderContainer;
    private FrameLayout mFooterContainer;
    private View mContentView;

    /**
     * Pixels the finger must travel from mDownY before startDragIfPulled treats the move as a
     * pull.
     */
    private final int mTouchSlop;
    private int mState = IDLE;
    private float mDownY;
    /**
     * Y where the drag opened; drag measures from here rather than from mDownY, so the slop
     * distance is not added to the pull.
     */
    private float mDragStartY;
    /**
     * True while the drag pulls the header (down), false while it pulls the footer (up).
     */
    private boolean mPullingHeader;
    /**
     * Whether the current pull has reached the container's height; drag sets it and release reads
     * it to choose between opening and springing back.
     */
    private boolean mBeyondLimit;
    private ValueAnimator mAnimator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setType(Type type) {
        mType = type;
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    public void setHeader(BaseHeader header) {
        mHeader = header;
        mHeaderContainer = replaceContainer(mHeaderContainer, header);
    }

    public void setFooter(BaseHeader footer) {
        mFooter = footer;
        mFooterContainer = replaceContainer(mFooterContainer, footer);
    }

    /**
     * Each call builds a fresh container, so setting a new header or footer drops the old one from
     * the view tree.
     */
    private FrameLayout replaceContainer(FrameLayout old, BaseHeader handler) {
        if (old != null) {
            removeView(old);
        }
        FrameLayout container = new FrameLayout(getContext());
        View view = handler.getView(LayoutInflater.from(getContext()), container);
        // The handler may return the container itself or a view already attached to it; addView on
        // a view that has a parent would throw.
        if (view != container && view.getParent() == null) {
            container.addView(view);
        }
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return container;
    }

    /**
     * Closes the header or footer after a refresh or load; does nothing when none is open.
     */
    public void onFinishFreshAndLoad() {
        if (mState != REFRESHING && mState != LOADING) {
            return;
        }
        // The handler is picked now and captured, because mState is set back to IDLE before
        // onFinishAnim runs.
        final BaseHeader handler = mState == REFRESHING ? mHeader : mFooter;
        animateTo(0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mState = IDLE;
                handler.onFinishAnim();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content is child 0 from the layout; header and footer containers are added later by
        // setHeader and setFooter.
        mContentView = getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (mContentView != null) {
            // Layout is done here without calling super: the content fills the padded area, while
            // sizes come from FrameLayout's inherited measuring.
            mContentView.layout(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
        }
        if (mHeaderContainer != null) {
            // The header sits entirely above the view, from minus its height up to 0, so it only
            // shows at a negative scrollY; with a height of 120, a scrollY of -120 shows all of
            // it.
            mHeaderContainer.layout(0, -mHeaderContainer.getMeasuredHeight(), width, 0);
        }
        if (mFooterContainer != null) {
            mFooterContainer.layout(0, height, width, height + mFooterContainer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_DOWN only records Y and leaves the touch to the child; once a move starts a pull,
        // this returns true and takes the rest of the gesture.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPulled(ev.getY());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // Returning true keeps the gesture here when no child consumed the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                // After interception mState is already DRAGGING; when no child took the down
                // event, moves arrive here directly and must open the pull themselves.
                if (mState == DRAGGING || startDragIfPulled(ev.getY())) {
                    drag(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == DRAGGING) {
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Starts a drag when the finger has moved past the touch slop towards a header (footer) that
     * is set, and the content is already at its top (bottom).
     */
    private boolean startDragIfPulled(float y) {
        if (mState != IDLE) {
            // While dragging this keeps returning true so interception holds; during refresh or
            // load it returns false, so no second pull begins.
            return mState == DRAGGING;
        }
        float dy = y - mDownY;
        if (Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        boolean down = dy > 0;
        BaseHeader handler = down ? mHeader : mFooter;
        // canScrollVertically(-1) is true while the content can still scroll up, so a downward
        // pull only counts at its top, and an upward pull only at its bottom.
        if (handler == null || (mContentView != null && mContentView.canScrollVertically(down ? -1 : 1))) {
            return false;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mState = DRAGGING;
        mPullingHeader = down;
        mDragStartY = y;
        mBeyondLimit = false;
        View view = down ? mHeaderContainer : mFooterContainer;
        handler.onPreDrag(view);
        handler.onLimitDes(view, true);
        return true;
    }

    private void drag(float y) {
        // Example: the drag starts at y 300 and the finger reaches 500, giving offset 100 and
        // scrollTo(0, -100), which shows 100 px of the header. Moving back above 300 clamps pulled
        // to 0, so the footer never shows during a header pull.
        float offset = (y - mDragStartY) * DRAG_RATE;
        int pulled = (int) Math.max(0, mPullingHeader ? offset : -offset);
        scrollTo(0, mPullingHeader ? -pulled : pulled);
        BaseHeader handler = mPullingHeader ? mHeader : mFooter;
        View view = mPullingHeader ? mHeaderContainer : mFooterContainer;
        handler.onDropAnim(view, pulled);
        // With a 120 px header, pulled 100 stays under the limit and pulled 130 is beyond it.
        // onLimitDes fires only when this side changes, not on every move.
        boolean beyond = pulled >= view.getHeight();
        if (beyond != mBeyondLimit) {
            mBeyondLimit = beyond;
            handler.onLimitDes(view, !beyond);
        }
    }

    private void release() {
        // Released short of the limit: the state goes to IDLE at once, so a new pull can interrupt
        // the spring-back.
        if (!mBeyondLimit) {
            mState = IDLE;
            animateTo(0, null);
            return;
        }
        if (mPullingHeader) {
            mState = REFRESHING;
            // The view scrolls to exactly the container's height, and the listener is told
            // immediately, while the animation still runs.
            animateTo(-mHeaderContainer.getHeight(), null);
            mHeader.onStartAnim();
            if (mListener != null) {
                mListener.onRefresh();
            }
        } else {
            mState = LOADING;
            animateTo(mFooterContainer.getHeight(), null);
            mFooter.onStartAnim();
            if (mListener != null) {
                mListener.onLoadmore();
            }
        }
    }

    private void animateTo(int scrollY, Animator.AnimatorListener listener) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starting from the current scrollY lets a cancelled animation or an unfinished drag
        // continue smoothly from where it stopped.
        mAnimator = ValueAnimator.ofInt(getScrollY(), scrollY);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        if (listener != null) {
            mAnimator.addListener(listener);
        }
        mAnimator.start();
    }
}
