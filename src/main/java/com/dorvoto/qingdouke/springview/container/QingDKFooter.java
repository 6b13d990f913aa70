/*
 * Implements BaseHeader as a load-more footer. getView builds a spinner and a label and keeps both
 * in fields that the drag hooks then change, so getView must run before any hook. The label
 * switches between the pull and release prompts as onLimitDes reports the drag crossing the view's
 * height. The spinner shows from onStartAnim until onFinishAnim or the next onPreDrag.
 */
package com.dorvoto.qingdouke.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * SpringView's footer: "上拉加载更多" while pulled up, "松开加载更多" past the limit, and a
 * spinner with "正在加载" while the next page loads. Its views are built in code.
 */
public class QingDKFooter extends BaseHeader {
    private static final String PULL_TEXT = "上拉加载更多";

    private final Context context;
    private TextView footText;
    private ProgressBar progress;

    public QingDKFooter(Context c) {
        context = c;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // 16dp in pixels, used as top and bottom padding; with the spinner hidden the view is the
        // label's height plus 32dp, which sets the pull distance.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout view = new LinearLayout(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(View.GONE);
        view.addView(progress);
        footText = new TextView(context);
        footText.setTextColor(Color.parseColor("#999999"));
        footText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        footText.setPadding(padding / 2, 0, 0, 0);
        footText.setText(PULL_TEXT);
        view.addView(footText);
        return view;
    }

    @Override
    public void onPreDrag(View rootView) {
        // Hides a spinner left over from an earlier load when a new pull begins.
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onDropAnim(View rootView, int dy) {

    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        // False means pulled past the limit, so the release prompt shows.
        footText.setText(upORdown ? PULL_TEXT : "松开加载更多");
    }

    @Override
    public void onStartAnim() {
        progress.setVisibility(View.VISIBLE);
        footText.setText("正在加载");
    }

    @Override
    public void onFinishAnim() {
        // Restores the pull prompt so the next drag starts from the initial text.
        progress.setVisibility(View.GONE);
        footText.setText(PULL_TEXT);
    }
}
