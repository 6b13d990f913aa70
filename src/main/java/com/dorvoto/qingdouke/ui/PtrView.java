/*
 * Header view for a pull-to-refresh widget from the dinuscxj refresh library. The library drives
 * it through the IRefreshStatus callbacks, and each callback only swaps the status text. reset
 * also stamps the current time as the last refresh.
 */
package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dinuscxj.refresh.IRefreshStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PtrView extends FrameLayout implements IRefreshStatus {
    private ImageView mIcon;
    private TextView mStatus;
    private TextView mTime;

    public PtrView(Context context) {
        super(context);
        init();
    }

    public PtrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PtrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ptr, this);
        mIcon = (ImageView) findViewById(R.id.icon);
        mStatus = (TextView) findViewById(R.id.status);
        mTime = (TextView) findViewById(R.id.time);
    }

    /**
     * Pull distance and progress are ignored, so the header does not change while it is being
     * dragged.
     */
    @Override
    public void pullProgress(float pullDistance, float pullProgress) {

    }

    @Override
    public void reset() {
        mStatus.setText(R.string.pull_to_refresh);
        // Formats the current hour and minute in 24-hour form, such as 14:05, and appends it to
        // the last-refresh label. A new formatter is built on every call.
        mTime.setText(getContext().getString(R.string.last_refresh) + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
    }

    @Override
    public void refreshing() {
        mStatus.setText(R.string.refreshing);
    }

    @Override
    public void pullToRefresh() {
        mStatus.setText(R.string.pull_to_refresh);
    }

    @Override
    public void releaseToRefresh() {
        mStatus.setText(R.string.release_to_refresh);
    }
}
