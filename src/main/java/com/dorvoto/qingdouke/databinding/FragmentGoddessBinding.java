/*
 * Wraps an inflated fragment_goddess tree and exposes goddesList, goddesLoadMore and goddesReload
 * as final fields. The inflate overloads reach the constructor through DataBindingUtil or through
 * bind's layout-tag check. The constructor unpacks slots 1 to 3 of a four-slot array from
 * mapBindings. invalidateAll, hasPendingBindings and executeBindings share one dirty flag under
 * the instance lock. The layout has no variables or observed fields, so each rebind only resets
 * that flag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout;
import com.dorvoto.qingdouke.ui.ReloadView;
import com.idisfkj.mylibrary.EnhanceRecyclerView;

/**
 * Holds the views of fragment_goddess. The list is an EnhanceRecyclerView; the loading view and
 * the reload view cover it by turns.
 */
public class FragmentGoddessBinding extends ViewDataBinding {
    /**
     * Null since the layout includes no other layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids use the goddes_ prefix; each maps to the slot its field is read from below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take the next slots in layout order.
        sViewsWithIds.put(R.id.goddes_list, 1);
        sViewsWithIds.put(R.id.goddes_load_more, 2);
        sViewsWithIds.put(R.id.goddes_reload, 3);
    }

    // views
    public final EnhanceRecyclerView goddesList;
    public final LoadingMoreLayout goddesLoadMore;
    public final ReloadView goddesReload;
    private final FrameLayout mboundView0;
    // status
    private long mDirtyFlags = -1L;

    public FragmentGoddessBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no listeners are set up in the base class.
        super(bindingComponent, root, 0);
        // 4 is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // A view of another class at slots 1 to 3 makes its cast throw ClassCastException.
        this.goddesList = (EnhanceRecyclerView) bindings[1];
        this.goddesLoadMore = (LoadingMoreLayout) bindings[2];
        this.goddesReload = (ReloadView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Once the plain tag is gone, a repeat bind on this root throws.
        this.mboundView0.setTag(null);
        // Records the binding on its root so the view can lead back to it.
        setRootTag(root);
        // Leaves the binding dirty with its first run queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 1 over the starting -1; both count as pending.
            mDirtyFlags = 0x1L;
        }
        // The flag is stored before the request, so the queued run finds it set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change causes a rebind.
        return false;
    }

    /**
     * The layout has no bound expressions; this only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked reset makes hasPendingBindings false after the pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentGoddessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoddessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root supplies layout params and, with attachToRoot true, receives the new tree.
        return DataBindingUtil.<FragmentGoddessBinding>inflate(inflater, R.layout.fragment_goddess, root, attachToRoot, bindingComponent);
    }

    public static FragmentGoddessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoddessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent leaves the root without container layout params before bind checks its
        // tag.
        return bind(inflater.inflate(R.layout.fragment_goddess, null, false), bindingComponent);
    }

    public static FragmentGoddessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoddessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_goddess carries this tag. Any other view throws.
        if (!"layout/fragment_goddess_0".equals(view.getTag())) {
            // A null tag shown here points to a root that was already bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoddessBinding(bindingComponent, view);
    }
}
