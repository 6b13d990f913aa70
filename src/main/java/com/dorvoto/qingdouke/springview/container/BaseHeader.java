package com.dorvoto.qingdouke.springview.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * What SpringView shows above its content while it is pulled down (a header), or below it while
 * it is pulled up (a footer), and the hooks through which it follows the drag.
 */
public abstract class BaseHeader {

    /**
     * Builds the view in viewGroup, SpringView's container for it. The view may be inflated into
     * viewGroup (returning viewGroup) or returned on its own, in which case SpringView adds it.
     * Its height is the distance to pull past to start a refresh (or load).
     */
    public abstract View getView(LayoutInflater inflater, ViewGroup viewGroup);

    /**
     * A drag that reveals this view begins.
     */
    public abstract void onPreDrag(View rootView);

    /**
     * The drag moved; dy is how far the content is now pulled, in pixels.
     */
    public abstract void onDropAnim(View rootView, int dy);

    /**
     * The drag crossed the view's height: upORdown is false once it is pulled past it (releasing
     * now refreshes), true when it is back within it (releasing now cancels). Also called with
     * true as each drag begins.
     */
    public abstract void onLimitDes(View rootView, boolean upORdown);

    /**
     * Released past the limit: the refresh (or load) starts.
     */
    public abstract void onStartAnim();

    /**
     * The refresh (or load) finished and the view has been put away.
     */
    public abstract void onFinishAnim();
}
