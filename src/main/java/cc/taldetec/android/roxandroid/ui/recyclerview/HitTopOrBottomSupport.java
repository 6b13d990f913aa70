/*
 * Reports when a RecyclerView with a linear layout manager is scrolled down to its last item.
 * setListener builds one scroll listener, replaces any earlier one stored in the view's tag, and
 * keeps the new one in that tag so removeListener can find it. The adapter and layout manager must
 * already be set on the view, because both are captured when setListener runs.
 */
package cc.taldetec.android.roxandroid.ui.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cc.taldetec.android.roxandroid.R;

public class HitTopOrBottomSupport {

    public static void setListener(@NonNull final RecyclerView recyclerView, @NonNull final OnHitTopOrBottomListener listener) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Without an adapter, or with any other kind of layout manager, nothing is installed and
        // the call returns silently.
        if (adapter != null && layoutManager instanceof LinearLayoutManager) {
            RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        handleScrollDown(adapter, (LinearLayoutManager) layoutManager);
                    }
                }

                private void handleScrollDown(RecyclerView.Adapter adapter, LinearLayoutManager layoutManager) {
                    // Fires when the last fully visible position is the last adapter position;
                    // with 20 items that is position 19, so a partly visible last row does not
                    // count.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                        listener.hitBottom();
                    }
                }
            };
            removeListener(recyclerView);
            recyclerView.addOnScrollListener(onScrollListener);
            recyclerView.setTag(R.id.item_hit_top_and_bottom, onScrollListener);
        }
    }

    public static void removeListener(@NonNull RecyclerView recyclerView) {
        Object onScrollListener = recyclerView.getTag(R.id.item_hit_top_and_bottom);
        if (onScrollListener instanceof RecyclerView.OnScrollListener) {
            recyclerView.removeOnScrollListener((RecyclerView.OnScrollListener) onScrollListener);
        }
    }

    public interface OnHitTopOrBottomListener {
        void hitBottom();

        void hitTop();
    }
}
