/*
 * Wraps the date_list_item layout, whose only bound view is its FrameLayout root. bind checks the
 * root's layout tag, and the constructor maps a one-slot array, clears that tag and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings share one dirty flag under
 * the instance lock, while setVariable and onFieldChange refuse everything because the layout
 * binds nothing.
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

/**
 * Holds the views of date_list_item. No view in it has an id.
 */
public class DateListItemBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view in the layout has an id, so only the root is bound.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout mboundView0;
    // status
    private long mDirtyFlags = -1L;

    /**
     * Only slot 0, the root, is filled.
     */
    public DateListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 1 is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Throws ClassCastException if the root is no longer a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        // With the tag cleared, binding the same view a second time fails the check in bind.
        this.mboundView0.setTag(null);
        // Records this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the sole flag; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing triggers a rebind.
        return false;
    }

    /**
     * The layout has no bound expressions; this only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen under one lock, so an invalidateAll from another thread cannot
        // be wiped out between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DateListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Default component variant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DateListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout params; the view is added to it only when attachToRoot is
        // true.
        return DataBindingUtil.<DateListItemBinding>inflate(inflater, R.layout.date_list_item, root, attachToRoot, bindingComponent);
    }

    public static DateListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DateListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.date_list_item, null, false), bindingComponent);
    }

    public static DateListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DateListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from date_list_item carries this tag. Any other view throws.
        if (!"layout/date_list_item_0".equals(view.getTag())) {
            // The found tag is included in the message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DateListItemBinding(bindingComponent, view);
    }
}
