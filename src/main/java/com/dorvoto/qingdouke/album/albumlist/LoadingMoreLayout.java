package com.dorvoto.qingdouke.album.albumlist;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * List footer (and whole-list placeholder) with two states: loading, a spinner over "正在加载...",
 * and a prompt, the text alone, such as "no more data". Its views are built in code.
 */
public class LoadingMoreLayout extends LinearLayout {
    private static final String LOADING_TEXT = "正在加载...";

    private ProgressBar mProgress;
    private TextView mPrompt;

    public LoadingMoreLayout(Context context) {
        super(context);
        init();
    }

    public LoadingMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        mProgress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mPrompt = new TextView(getContext());
        mPrompt.setTextColor(Color.parseColor("#999999"));
        mPrompt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mPrompt.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
        addView(mPrompt, params);
        reset();
    }

    /**
     * Back to the loading state.
     */
    public void reset() {
        mProgress.setVisibility(VISIBLE);
        mPrompt.setText(LOADING_TEXT);
    }

    /**
     * Stops the spinner and shows the prompt instead.
     */
    public void setNoMorePrompt(@StringRes int promptResId) {
        setNoMorePrompt(getContext().getString(promptResId));
    }

    public void setNoMorePrompt(String prompt) {
        mProgress.setVisibility(GONE);
        mPrompt.setText(prompt);
    }

    /**
     * Puts the spinner beside the text instead of above it.
     */
    public void setHorizontal() {
        setOrientation(HORIZONTAL);
    }
}
