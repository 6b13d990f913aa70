/*
 * Full-area retry placeholder inflated from its own layout. A tap anywhere on it hides the view
 * first and then notifies an optional listener.
 */
package com.dorvoto.qingdouke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvoto.qingdouke.R;

public class ReloadView extends FrameLayout {
    private OnReloadClickListener listener;

    public ReloadView(Context context) {
        super(context);
        init();
    }

    public ReloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_reload, this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is hidden before the callback runs, so a listener that makes it visible
                // again leaves it showing.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onReloadClick();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null makes a tap only hide the view.
     */
    public void setOnReloadClickListener(OnReloadClickListener listener) {
        this.listener = listener;
    }

    public interface OnReloadClickListener {
        void onReloadClick();
    }
}
