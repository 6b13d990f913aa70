/*
 * Turns touches on a RecyclerView into item click and long-click callbacks. setListener feeds each
 * intercepted touch event to a GestureDetector whose gesture listener finds the child under the
 * finger on down, marks it pressed, and reports it on tap-up or long press with its adapter
 * position and item id. The touch listener and the click listener are both kept as view tags,
 * which lets removeListener detach the first and lets getOnItemClickListener return the second, as
 * ItemSelectionSupport does to save and restore a prior listener. Calling setListener again first
 * removes the earlier registration made through this class.
 */
package cc.taldetec.android.roxandroid.ui.recyclerview;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import cc.taldetec.android.roxandroid.R;

public class ItemClickSupport {

    public static void setListener(@NonNull final RecyclerView recyclerView, @NonNull OnItemClickListener listener) {

        removeListener(recyclerView);

        ItemClickGestureListener itemClickGestureListener = new ItemClickGestureListener(recyclerView, listener);

        final GestureDetector gestureDetector = new GestureDetector(recyclerView.getContext(), itemClickGestureListener);

        RecyclerView.SimpleOnItemTouchListener simpleOnItemTouchListener = new RecyclerView.SimpleOnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (rv.getAdapter() != null) {
                    gestureDetector.onTouchEvent(e);
                }
                // Returning false never intercepts, so the RecyclerView and its children still
                // receive the events and the detector only observes them; events are skipped while
                // the view has no adapter.
                return false;
            }
        };

        recyclerView.addOnItemTouchListener(simpleOnItemTouchListener);
        recyclerView.setTag(R.id.item_touch_listener, simpleOnItemTouchListener);
        recyclerView.setTag(R.id.item_click_listener, listener);
    }

    public static void removeListener(@NonNull RecyclerView recyclerView) {
        Object simpleOnItemTouchListener = recyclerView.getTag(R.id.item_touch_listener);
        if (simpleOnItemTouchListener instanceof RecyclerView.SimpleOnItemTouchListener) {
            recyclerView.removeOnItemTouchListener((RecyclerView.SimpleOnItemTouchListener) simpleOnItemTouchListener);
        }
        // Only the click-listener tag is cleared, so getOnItemClickListener returns null
        // afterwards; the touch-listener tag is left in place.
        recyclerView.setTag(R.id.item_click_listener, null);
    }

    @Nullable
    public static OnItemClickListener getOnItemClickListener(@NonNull RecyclerView recyclerView) {
        Object onItemClickListener = recyclerView.getTag(R.id.item_click_listener);
        return onItemClickListener instanceof OnItemClickListener ? (OnItemClickListener) onItemClickListener : null;
    }

    /**
     * 监听item点击
     */
    public interface OnItemClickListener {
        /**
         * @return true表示成功处理了点击
         */
        boolean onItemClick(RecyclerView recyclerView, View child, int position, long id);

        boolean onItemLongClick(RecyclerView recyclerView, View child, int position, long id);
    }

    /**
     * 没有覆写的时候就什么也不干
     */
    public static class SimpleOnitemClickListener implements ItemClickSupport.OnItemClickListener {
        @Override
        public boolean onItemClick(RecyclerView recyclerView, View child, int position, long id) {
            return false;
        }

        @Override
        public boolean onItemLongClick(RecyclerView recyclerView, View child, int position, long id) {
            return false;
        }
    }

    private static class ItemClickGestureListener extends GestureDetector.SimpleOnGestureListener {

        private final RecyclerView mHostView;
        private OnItemClickListener mListener;

        /**
         * Delivers a tap-up by hand, and only while a child is still targeted from onDown.
         */
        public void dispatchSingleTapUpIfNeeded(MotionEvent event) {
            if (mTargetChild != null) {
                onSingleTapUp(event);
            }
        }

        public ItemClickGestureListener(RecyclerView hostView, OnItemClickListener listener) {
            super();
            this.mHostView = hostView;
            this.mListener = listener;
        }

        /**
         * Child under the current gesture's down event; null when the touch missed every child or
         * once a tap, a scroll or a handled long press has consumed it.
         */
        private View mTargetChild;

        @Override
        public boolean onDown(MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Coordinates are truncated to ints for findChildViewUnder; a touch between items
            // yields null, and the rest of that gesture then does nothing.
            mTargetChild = mHostView.findChildViewUnder(x, y);
            return mTargetChild != null;
        }

        @Override
        public void onShowPress(MotionEvent event) {
            if (mTargetChild != null) {
                mTargetChild.setPressed(true);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            boolean handled = false;
            try {
                if (mTargetChild != null) {
                    mTargetChild.setPressed(false);
                    // If the child is no longer bound to an adapter slot this position is
                    // RecyclerView.NO_POSITION (-1) and is still passed on; any exception from the
                    // adapter or the listener is printed and the tap reports unhandled.
                    int position = mHostView.getChildAdapterPosition(mTargetChild);
                    long id = mHostView.getAdapter().getItemId(position);
                    handled = mListener.onItemClick(mHostView, mTargetChild, position, id);
                    mTargetChild = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return handled;
        }

        @Override
        public boolean onScroll(MotionEvent event, MotionEvent secondEvent, float distanceX, float distanceY) {
            boolean handled = false;
            if (mTargetChild != null) {
                mTargetChild.setPressed(false);
                // Any drag after the down cancels the pending click, so a scroll gesture does not
                // end in onItemClick.
                mTargetChild = null;
                handled = true;
            }
            return handled;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            if (mTargetChild != null) {
                int position = mHostView.getChildAdapterPosition(mTargetChild);
                long id = mHostView.getAdapter().getItemId(position);
                boolean handled = mListener.onItemLongClick(mHostView, mTargetChild, position, id);
                // No tap-up follows a long press, so the pressed state ends here either way. Only a
                // handled long press clears the target.
                mTargetChild.setPressed(false);
                if (handled) {
                    mTargetChild = null;
                }
            }
        }

    }
}
