/*
 * Binds the fragment_photographer_list layout to a pull-to-refresh layout, its RecyclerView and
 * two footer views. The static id table gives each view a fixed slot in the array that mapBindings
 * fills while walking the tree. The constructor casts each slot to its field. Every inflate and
 * bind overload ends in that constructor, directly or after a tag check. One dirty word, guarded
 * by the binding's monitor, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvoto.qingdouke.R;
import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout;

/**
 * View holder for R.layout.fragment_photographer_list: the pull-to-refresh layout, its list and the
 * two views the fragment moves into the list as footers.
 */
public class FragmentPhotographerListBinding extends ViewDataBinding {
    /**
     * Null because no included binding layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView list;
    public final LoadingMoreLayout loadMore;
    private final FrameLayout mboundView0;
    public final RecyclerRefreshLayout ptr;
    public final View spaceFooter;
    /**
     * Has no initializer. The constructor sets it to -1 right after the base constructor returns.
     */
    private long mDirtyFlags;

    static {
        // Slots 1 to 4 must stay in step with the casts in the constructor. A swapped pair gives a
        // ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.ptr, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.load_more, 3);
        sViewsWithIds.put(R.id.space_footer, 4);
    }

    public FragmentPhotographerListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set, so the binding counts as dirty until invalidateAll narrows the word to 1.
        this.mDirtyFlags = -1;
        // The highest slot is 4, so the array holds 5 entries.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 2 is the list, per the id table.
        this.list = (RecyclerView) bindings[2];
        this.loadMore = (LoadingMoreLayout) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag, so a second bind on this root fails the tag check.
        this.mboundView0.setTag(null);
        // The cast throws ClassCastException unless the ptr view is a RecyclerRefreshLayout.
        this.ptr = (RecyclerRefreshLayout) bindings[1];
        // Kept as a plain View, so any widget type with this id passes the cast.
        this.spaceFooter = (View) bindings[4];
        // Records this binding on the root so the library can find it from the view.
        setRootTag(root);
        // Sets the word to 1 and schedules executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for -1 or 1 and false only for 0, after executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because the layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing inside the lock keeps a concurrent invalidateAll from being
            // lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentPhotographerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotographerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id. The cast just narrows its return
        // type.
        return (FragmentPhotographerListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_photographer_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentPhotographerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotographerListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout params are not applied. The tag
        // check in bind still runs.
        return bind(inflater.inflate(R.layout.fragment_photographer_list, null, false), bindingComponent);
    }

    public static FragmentPhotographerListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null view throws a NullPointerException from getTag before the comparison.
     */
    public static FragmentPhotographerListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than layout/fragment_photographer_list_0, including null, throws.
        if ("layout/fragment_photographer_list_0".equals(view.getTag())) {
            return new FragmentPhotographerListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
