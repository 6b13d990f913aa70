/*
 * Adds single or multiple item selection to a RecyclerView by taking over its item-click handling.
 * An ItemSelection records the view's current ItemClickSupport listener, installs its own click
 * listener that toggles selection state per adapter position and marks attached children selected,
 * and stores itself in the view's tag. dissable undoes this and restores the saved listener. The
 * static helpers look the selection up through that tag, so they only see a selection created on
 * the same view.
 */
package cc.taldetec.android.roxandroid.ui.recyclerview;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import cc.taldetec.android.roxandroid.R;

import java.util.ArrayList;
import java.util.List;

public class ItemSelectionSupport {

    /**
     * Walks every adapter position from 0 up to the item count and collects the adapter's item for
     * each selected one; with no selection enabled it returns an empty list. The adapter must be a
     * RecyclerViewAdapter or the cast fails.
     */
    public static <T> List<T> getSelectedItems(RecyclerView recyclerView) {
        List<T> items = new ArrayList<>();
        ItemSelection itemSelection = getItemSelection(recyclerView);
        if (itemSelection != null) {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
            int size = adapter.getItemCount();
            for (int i = 0; i < size; i++) {
                if (itemSelection.isSelected(i)) {
                    //noinspection unchecked
                    T item = (T) adapter.getItem(i);
                    items.add(item);
                }
            }
        }
        return items;
    }

    @Nullable
    public static ItemSelection getItemSelection(@NonNull RecyclerView recyclerView) {
        Object itemSelection = recyclerView.getTag(R.id.item_selection);
        return itemSelection instanceof ItemSelection ? (ItemSelection) itemSelection : null;
    }

    @NonNull
    public static ItemSelection enableItemSelection(@NonNull RecyclerView recyclerView, @NonNull Mode mode) {
        Object itemSelection = recyclerView.getTag(R.id.item_selection);
        // An existing selection is returned as is, so a different mode passed later is ignored;
        // otherwise the new ItemSelection registers itself in the tag from its own constructor.
        return itemSelection instanceof ItemSelection ? (ItemSelection) itemSelection : new ItemSelection(recyclerView, mode);
    }

    public static void dissableItemSelection(@NonNull RecyclerView recyclerView) {
        Object itemSelection = recyclerView.getTag(R.id.item_selection);
        if (itemSelection instanceof ItemSelection) {
            ((ItemSelection) itemSelection).dissable();
        }
    }

    public enum Mode {
        SINGLE, MULTIPLE
    }

    public static class ItemSelection {


        private final SparseArray<SelectedState> mSelectedStates = new SparseArray<>();
        /**
         * Starts at 0, so in SINGLE mode the first click on another item also writes an unselected
         * state for position 0.
         */
        private int mLastSelectPosition;
        private RecyclerView mRecyclerView;
        private ItemClickSupport.OnItemClickListener mStoredOnItemClickListener;
        private ItemClickSupport.OnItemClickListener mSelectClickListener = new ItemClickSupport.SimpleOnitemClickListener() {
            @Override
            public boolean onItemClick(RecyclerView recyclerView, View child, int position, long id) {
                if (mMode == Mode.SINGLE) {
                    // In SINGLE mode the previous pick is cleared first: with position 2 selected,
                    // clicking 5 unselects 2 and selects 5, and clicking 5 again just toggles it
                    // off.
                    if (mLastSelectPosition != position) {
                        setSelected(mLastSelectPosition, false);
                    }
                    setSelected(position, !isSelected(position));
                } else {
                    setSelected(position, !isSelected(position));
                }
                updateView();
                // Returning true marks the click handled; the listener saved before selection was
                // enabled is not called while selection is active.
                return true;
            }
        };
        private Mode mMode;

        public ItemSelection(@NonNull RecyclerView recyclerView, Mode mode) {
            setRecyclerView(recyclerView);
            mMode = mode;
            bind();
        }

        private void updateView() {
            // Only children currently attached to the view are refreshed from the stored states.
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                View child = mRecyclerView.getChildAt(i);
                int position = mRecyclerView.getChildAdapterPosition(child);
                SelectedState selectedState = getSelectedState(position);
                child.setSelected(selectedState != null && selectedState.isSelected());
            }
        }

        private void bind() {
            // The previous listener must be read before setListener replaces the click-listener
            // tag, or dissable would have nothing to restore.
            storeOnItemClickListener(ItemClickSupport.getOnItemClickListener(mRecyclerView));
            ItemClickSupport.setListener(mRecyclerView, mSelectClickListener);
            mRecyclerView.setTag(R.id.item_selection, this);
        }

        private void setSelected(int position, boolean isSelected) {
            SelectedState selectedState = getSelectedState(position);
            if (selectedState == null) {
                selectedState = new SelectedState(position);
            }
            selectedState.setSelected(isSelected);
            if (isSelected) {
                // Only selecting moves mLastSelectPosition; unselecting leaves it pointing at the
                // item just cleared.
                mLastSelectPosition = position;
            }
            synchronized (mSelectedStates) {
                mSelectedStates.put(position, selectedState);
            }
        }

        public boolean isSelected(int position) {
            SelectedState selectedState = getSelectedState(position);
            return selectedState != null && selectedState.isSelected();
        }

        @Nullable
        private SelectedState getSelectedState(int position) {
            synchronized (mSelectedStates) {
                return mSelectedStates.get(position);
            }
        }

        public void storeOnItemClickListener(Object itemClickListener) {
            if (itemClickListener instanceof ItemClickSupport.OnItemClickListener) {
                mStoredOnItemClickListener = (ItemClickSupport.OnItemClickListener) itemClickListener;
            }
        }

        public void setRecyclerView(@NonNull RecyclerView recyclerview) {
            mRecyclerView = recyclerview;
        }

        public void dissable() {
            // Clearing first and then refreshing shows every attached child as unselected before
            // click handling is handed back.
            mSelectedStates.clear();
            updateView();
            ItemClickSupport.removeListener(mRecyclerView);
            mRecyclerView.setTag(R.id.item_selection, null);
            if (mStoredOnItemClickListener != null) {
                ItemClickSupport.setListener(mRecyclerView, mStoredOnItemClickListener);
            }
        }

        public int getSingleSelectedPosition() {
            synchronized (mSelectedStates) {
                int size = mSelectedStates.size();
                for (int i = 0; i < size; i++) {
                    // states are keyed by position, so iterate by index
                    SelectedState selectState = mSelectedStates.valueAt(i);
                    // Outside SINGLE mode this always returns -1; in SINGLE mode the smallest
                    // selected position is returned, since SparseArray keeps its keys in ascending
                    // order.
                    if (selectState.isSelected() && mMode == Mode.SINGLE) {
                        return selectState.getPosition();
                    }
                }
                return -1;
            }
        }

        /**
         * One state per position touched by setSelected, created lazily there and removed only
         * when dissable clears the array.
         */
        class SelectedState {
            private boolean mSelected;
            private int mPosition;
            private long mId;

            public SelectedState(int position) {
                setPosition(position);
            }

            public boolean isSelected() {
                return mSelected;
            }

            public void setSelected(boolean selected) {
                mSelected = selected;
            }

            public int getPosition() {
                return mPosition;
            }

            public void setPosition(int position) {
                mPosition = position;
            }

            public long getId() {
                return mId;
            }

            public void setId(long id) {
                mId = id;
            }
        }
    }
}
