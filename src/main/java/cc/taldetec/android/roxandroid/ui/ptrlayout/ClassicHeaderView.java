/*
 * Builds a horizontal, centred pull-to-refresh header with an indicator image followed by a text
 * prompt, and marks itself as an IPtrHeaderView. No code here updates the prompt or the image
 * after construction.
 */
package cc.taldetec.android.roxandroid.ui.ptrlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.taldetec.android.roxandroid.R;

/**
 * 经典Header。<br>
 *
 */
@SuppressWarnings("unused")
public class ClassicHeaderView extends LinearLayout implements IPtrHeaderView {
    private TextView mPrompt;
    private ImageView mIndicator;

    public ClassicHeaderView(Context context) {
        super(context);
        init();
    }

    public ClassicHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClassicHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mIndicator = new ImageView(getContext());
        mIndicator.setImageResource(R.drawable.ic_ptr_indicator);
        mPrompt = new TextView(getContext());
        mPrompt.setText("下拉刷新");

        // The add order puts the image to the left of the prompt.
        addView(mIndicator);
        addView(mPrompt);
    }
}
