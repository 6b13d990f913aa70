/*
 * Holds typed references to the views of a trade list row: two date/time texts, two image covers,
 * each inside its own FrameLayout container, an amount and a title. The static block maps each
 * view id to a fixed slot, and the constructor reads those slots from mapBindings to fill the
 * public fields. The layout has no variables or observed fields, so the dirty-flag methods only
 * track whether a rebind is pending. Callers reach the binding through inflate or bind, and both
 * paths check the root view's layout tag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.qingdouke.R;

public class TradeListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is kept
     * for the root, so child slots start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow a fixed order: date 1, time 2, album container 3, album image 4, avatar
        // container 5, avatar image 6, amount 7, title 8.
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.album_cover_container, 3);
        sViewsWithIds.put(R.id.cover_album, 4);
        sViewsWithIds.put(R.id.avatar_cover_container, 5);
        sViewsWithIds.put(R.id.cover_avatar, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    public final android.widget.FrameLayout albumCoverContainer;
    public final android.widget.TextView amount;
    public final android.widget.FrameLayout avatarCoverContainer;
    public final android.widget.ImageView coverAlbum;
    public final android.widget.ImageView coverAvatar;
    public final android.widget.TextView date;
    /**
     * The root stays private; callers get it through getRoot on the base class.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView time;
    public final android.widget.TextView title;

    public TradeListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 9 is the highest slot (8) plus one; a smaller count would leave no room for
        // the title at slot 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.albumCoverContainer = (android.widget.FrameLayout) bindings[3];
        // The slot from the table decides which view is cast here: R.id.amount was put at 7, so
        // bindings[7] must be a TextView, or the cast throws ClassCastException.
        this.amount = (android.widget.TextView) bindings[7];
        this.avatarCoverContainer = (android.widget.FrameLayout) bindings[5];
        this.coverAlbum = (android.widget.ImageView) bindings[4];
        this.coverAvatar = (android.widget.ImageView) bindings[6];
        this.date = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time = (android.widget.TextView) bindings[2];
        this.title = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces that with the single
     * flag 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // requestRebind, called after the lock is released, schedules executeBindings, which
            // clears this mask.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is declared for this row, so every setVariable call returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor registered zero observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed in one locked step, so a later invalidateAll always
            // leaves a non-zero mask behind it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static TradeListItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TradeListItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from R.layout.trade_list_item and returns the
        // base type.
        return (TradeListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.trade_list_item, root, attachToRoot, bindingComponent);
    }
    public static TradeListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TradeListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached, with a null parent and attachToRoot false, before it
        // reaches bind's tag check.
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.trade_list_item, null, false), bindingComponent);
    }
    public static TradeListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TradeListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without the "_0" tag of this layout, including one with no tag, ends in
        // RuntimeException before any view is mapped.
        if (!"layout/trade_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TradeListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
