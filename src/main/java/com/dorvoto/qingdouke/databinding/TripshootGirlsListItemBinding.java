/*
 * Holds typed references to the views of a single list card: a cover image, a name, a state image,
 * a supporter text, the app's ProgressBar, a progress text and a goal text, all under a
 * FrameLayout root. The static id table fixes each view's slot, and the constructor casts each
 * slot of the mapBindings array into its field. The layout has no variables or observed fields, so
 * the binding only tracks one dirty bit that invalidateAll sets and executeBindings clears. Every
 * inflate and bind path checks the root's layout tag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.qingdouke.R;

public class TripshootGirlsListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps child ids to slots 1 through 7; slot 0 is left for the root FrameLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.crowed_state, 3);
        sViewsWithIds.put(R.id.supporter, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.already_crowed, 6);
        // The goal text takes the last slot, 7, which sets the array length the constructor passes
        // to mapBindings.
        sViewsWithIds.put(R.id.goal, 7);
    }
    // views
    public final android.widget.TextView alreadyCrowed;
    public final android.widget.ImageView cover;
    public final android.widget.ImageView crowedState;
    public final android.widget.TextView goal;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView name;
    public final com.dorvoto.qingdouke.ui.ProgressBar progress;
    public final android.widget.TextView supporter;

    public TripshootGirlsListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 8 is slot 7 plus one; every slot from 0 to 7 is read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.alreadyCrowed = (android.widget.TextView) bindings[6];
        this.cover = (android.widget.ImageView) bindings[1];
        this.crowedState = (android.widget.ImageView) bindings[3];
        this.goal = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker on the root after mapping; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.progress = (com.dorvoto.qingdouke.ui.ProgressBar) bindings[5];
        this.supporter = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits start set, but the constructor's invalidateAll narrows the mask to 0x1 at once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly flag 0, then asks the base class to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is scheduled but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The card has no declared variables, so every call returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered at construction, so every change is ignored and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared together under the lock, so no concurrent
            // invalidateAll is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static TripshootGirlsListItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TripshootGirlsListItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id; the result is cast from
        // the base type.
        return (TripshootGirlsListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.tripshoot_girls_list_item, root, attachToRoot, bindingComponent);
    }
    public static TripshootGirlsListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TripshootGirlsListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, and then goes through
        // bind.
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.tripshoot_girls_list_item, null, false), bindingComponent);
    }
    public static TripshootGirlsListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TripshootGirlsListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag does not match this layout, or a root with no tag, ends in
        // RuntimeException before the constructor runs.
        if (!"layout/tripshoot_girls_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TripshootGirlsListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
