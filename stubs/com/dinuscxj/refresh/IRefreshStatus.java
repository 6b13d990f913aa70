/*
 * Stand-in for RecyclerRefreshLayout's IRefreshStatus (com.dinuscxj.refresh, not served by Maven
 * Central): the states that the stand-in RecyclerRefreshLayout shows on its refresh view.
 */
package com.dinuscxj.refresh;

public interface IRefreshStatus {

    /**
     * Back at rest, nothing pulled.
     */
    void reset();

    /**
     * The listener is refreshing.
     */
    void refreshing();

    /**
     * Pulled, not yet far enough to refresh on release.
     */
    void pullToRefresh();

    /**
     * Pulled far enough: releasing refreshes.
     */
    void releaseToRefresh();

    /**
     * pullProgress: the pulled distance over the distance that refreshes.
     */
    void pullProgress(float pullDistance, float pullProgress);
}
