/*
 * Draws a row of back indicators in a weighted horizontal LinearLayout, with one front indicator
 * on top that slides across them to mark the current page. setCount fills the row. After a post,
 * it sizes this view to count times (height plus padding) and adds the front indicator one slot
 * wide. setIndicatorOffet then moves the front indicator by translation. Drawables and padding
 * come from XML attributes, with black and grey fills when no drawable is given.
 */
package cc.taldetec.android.roxandroid.ui.indicatorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cc.taldetec.android.roxandroid.R;

/**
 * 指示器View。<br>
 *
 */
public class IndicatorView extends RelativeLayout {
    private LinearLayout mIndicatorsContainer;
    private ImageView mFrontIndicator;
    @DrawableRes
    private int mBackResId;
    @DrawableRes
    private int mFrontResId;
    /**
     * Extra width per slot in pixels; it defaults to 5dp when the attribute is absent, but stays 0
     * when the view is built without attributes.
     */
    private int mPadding;

    public IndicatorView(Context context) {
        super(context);
        init(null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.IndicatorViewAttr);
            mBackResId = ta.getResourceId(R.styleable.IndicatorViewAttr_backImageResource, 0);
            mFrontResId = ta.getResourceId(R.styleable.IndicatorViewAttr_frontImageResource, 0);
            mPadding = ta.getDimensionPixelSize(R.styleable.IndicatorViewAttr_indicator_padding, dip2px(5));
            ta.recycle();
        }
        mIndicatorsContainer = new LinearLayout(getContext());
        // -1 is the value of MATCH_PARENT, so the row fills the width.
        addView(mIndicatorsContainer, -1, LayoutParams.MATCH_PARENT);
    }

    public void setIndicatorOffet(int position, float offset) {
        if (mFrontIndicator != null) {
            // The front indicator is one slot wide, so the offset is measured in slot widths.
            int itemWidth = mFrontIndicator.getWidth();
            float itemOffset = itemWidth * offset;
            // Example: item 2, slot 30px, offset 0.5 gives x = 2 * 30 + 15 = 75.
            int x = (int) (position * itemWidth + itemOffset);
            // Past the last slot the front indicator wraps back by the view width: with 3 slots of
            // 30px and no padding the limit is 90 - 15 = 75, so item 2 at offset 0.6 gives 78,
            // moved to -12, entering from the left toward item 0.
            if (x > getWidth() - getPaddingLeft() - getPaddingRight() - itemWidth / 2) {
                x -= getWidth();
            }
            mFrontIndicator.setTranslationX(x);
        }
    }

    public void setCount(final int count) {
        for (int i = 0; i < count; i++) {
            // Appends count evenly weighted back indicators to the row.
            addBackIndicators();
        }
        post(new Runnable() {
            @Override
            public void run() {
                // Posted so getHeight is measured. Each slot is the view height plus mPadding: a
                // 20px height, 5px padding and 4 items give 100px.
                int indicatorWidth = getHeight() + mPadding;
                int newWidth = indicatorWidth * count;
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // The width is written into the existing LayoutParams, which addFrontIndicator
                // then reads back.
                layoutParams.width = newWidth;
                addFrontIndicator(count);
            }
        });
    }

    private int dip2px(int dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                getResources().getDisplayMetrics());
    }

    private void addFrontIndicator(int count) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // One slot wide: the new width divided by count, so count must be positive.
        LayoutParams layoutParams = new LayoutParams(params.width / count, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mFrontIndicator = new ImageView(getContext());
        mFrontIndicator.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (mFrontResId != 0) {
            mFrontIndicator.setImageResource(mFrontResId);
        } else {
            // Without a front drawable the slot is filled black, while back indicators fall back
            // to grey.
            mFrontIndicator.setBackgroundColor(Color.BLACK);
        }
        addView(mFrontIndicator, layoutParams);
    }

    private void addBackIndicators() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (mBackResId != 0) {
            imageView.setImageResource(mBackResId);
        } else {
            imageView.setBackgroundColor(Color.GRAY);
        }
        // Weight 1 on each back indicator splits the row evenly among them.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        mIndicatorsContainer.addView(imageView, layoutParams);
    }
}
