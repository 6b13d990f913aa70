/*
 * Wraps the supporters tab's root FrameLayout alone: no id table, variables or observed fields, so
 * the binding holds no child view for a caller to fill. A view reaches the constructor through
 * bind, which accepts only a view tagged as this layout's root; inflate without a parent takes
 * that path, inflate with a parent goes through DataBindingUtil. The constructor maps the single
 * slot, clears the root tag, stores the binding on the root and requests a rebind that only resets
 * the dirty flag.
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
 * Binding for R.layout.tab_trip_shoot_info_supporters, a tab's custom view. Only the root is
 * tracked.
 */
public class TabTripShootInfoSupportersBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // No view below the root carries an id, so there is no slot table.
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    public TabTripShootInfoSupportersBinding(DataBindingComponent bindingComponent, View root) {
        // The count of observed fields is 0, matching onFieldChange, which returns false.
        super(bindingComponent, root, 0);
        // Every bit set so hasPendingBindings is true during mapping; invalidateAll below narrows
        // it to 1.
        this.mDirtyFlags = -1;
        // One slot, the root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Slot 0 is the layout root and must be a FrameLayout or this cast throws
        // ClassCastException.
        this.mboundView0 = (FrameLayout) bindings[0];
        // With the layout tag removed, calling bind on this same view again throws.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this instance from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every variable id is refused, so setting one through the generic API changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock; there is no view to update, so the call only ends
     * the pending state.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static TabTripShootInfoSupportersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabTripShootInfoSupportersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the parent so the root gets its layout params, attaching only when
        // attachToRoot is true.
        return (TabTripShootInfoSupportersBinding) DataBindingUtil.inflate(inflater, R.layout.tab_trip_shoot_info_supporters, root, attachToRoot, bindingComponent);
    }

    public static TabTripShootInfoSupportersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TabTripShootInfoSupportersBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes are not applied; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.tab_trip_shoot_info_supporters, null, false), bindingComponent);
    }

    public static TabTripShootInfoSupportersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TabTripShootInfoSupportersBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than layout/tab_trip_shoot_info_supporters_0, including null, throws.
        if ("layout/tab_trip_shoot_info_supporters_0".equals(view.getTag())) {
            return new TabTripShootInfoSupportersBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
