/*
 * Compound progress view inflated from layout_progress. It holds a bar, a number label and an
 * indicator that is moved along the bar to the current fill point. setProgress sets the bar and
 * the label at once, and defers placing the indicator until both views have a measured width.
 */
package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ProgressBar extends FrameLayout {
    private android.widget.ProgressBar mProgressBar;
    private View mProgressIndicator;
    private TextView mProgressTxt;

    public ProgressBar(Context context) {
        super(context);
        init();
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_progress, this);
        mProgressBar = (android.widget.ProgressBar) findViewById(R.id.rox_progress);
        mProgressTxt = (TextView) findViewById(R.id.progress_value);
        mProgressIndicator = findViewById(R.id.progress_indicator);
    }

    public void setProgress(final int progress) {
        mProgressBar.setProgress(progress);
        mProgressTxt.setText(String.valueOf(progress));

        int indicatorWidth = mProgressIndicator.getWidth();
        int progressWidth = mProgressBar.getWidth();
        // Before the first layout both widths are zero. The same call is then posted to run again
        // later, repeating until real sizes exist.
        if (indicatorWidth != 0 && progressWidth != 0) {
            // Progress is taken as 0 to 100 of the bar width. A 300 px bar at 50 gives location
            // 150; with a 30 px indicator the centred margin is 135.
            int location = (int)((progressWidth / 100.0f) * progress);
            // The cast requires the indicator's layout params to be FrameLayout.LayoutParams; the
            // new left margin is written onto that params object.
            FrameLayout.LayoutParams params = (LayoutParams) mProgressIndicator.getLayoutParams();
            int marginLeft = location - (indicatorWidth / 2);
            int range = mProgressBar.getWidth() - mProgressIndicator.getWidth();
            // The margin is limited to 0 through barWidth minus indicatorWidth. At progress 0 the
            // raw margin is -15 and becomes 0; at 100 it is 285, above 270, so it becomes 270.
            if (marginLeft < 0) {
                marginLeft = 0;
            } else if (marginLeft > range) {
                marginLeft = range;
            }
            params.setMargins(marginLeft, 0, 0, 0);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    setProgress(progress);
                }
            });
        }
    }
}
