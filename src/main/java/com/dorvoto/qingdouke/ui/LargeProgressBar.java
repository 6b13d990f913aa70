/*
 * Compound progress view inflated from its own layout: a bar, a number label and an indicator view
 * that slides along the bar to sit over the current fill point. setProgress updates all three.
 * Until the view has been measured, it reposts itself to the view's message queue so the indicator
 * is placed once real widths exist.
 */
package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class LargeProgressBar extends FrameLayout {
    private android.widget.ProgressBar mProgressBar;
    private View mProgressIndicator;
    private TextView mProgressTxt;

    public LargeProgressBar(Context context) {
        super(context);
        init();
    }

    public LargeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LargeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_large_rox_progress, this);
        mProgressBar = (android.widget.ProgressBar) findViewById(R.id.rox_progress);
        mProgressTxt = (TextView) findViewById(R.id.progress_value);
        mProgressIndicator = findViewById(R.id.progress_indicator);
    }

    public void setProgress(final int progress) {
        mProgressBar.setProgress(progress);
        mProgressTxt.setText(String.valueOf(progress));

        int indicatorWidth = mProgressIndicator.getWidth();
        int progressWidth = mProgressBar.getWidth();
        // A width of zero means layout has not happened yet, so the whole call is retried later
        // with the same progress.
        if (indicatorWidth != 0 && progressWidth != 0) {
            // Treats progress as a percentage of the bar width. For example, a 400 px bar at 25
            // gives location 100, and a 40 px indicator then gets marginLeft 80.
            int location = (int) ((progressWidth / 100.0f) * progress);
            FrameLayout.LayoutParams params = (LayoutParams) mProgressIndicator.getLayoutParams();
            int marginLeft = location - (indicatorWidth / 2);
            int range = mProgressBar.getWidth() - mProgressIndicator.getWidth();
            // Keeps the indicator inside the bar. At 100 the same numbers give 380, which is above
            // the range of 360, so it is pulled back to 360.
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
