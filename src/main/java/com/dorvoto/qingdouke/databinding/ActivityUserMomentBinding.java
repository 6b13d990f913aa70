/*
 * Binds the activity_user_moment layout, whose only bound view is its root FrameLayout, exposed as
 * the public field root. Construction, tagging and the dirty-flag cycle follow the same steps as
 * the other bindings. With no IDs or variables, a rebind changes nothing on screen.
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

public class ActivityUserMomentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is mapped by ID, so mapBindings fills only the root slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    public final FrameLayout root;

    public ActivityUserMomentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 1: only slot 0, the root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = (FrameLayout) bindings[0];
        // Clears the root's layout tag, so binding this view a second time fails bind's tag check.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nonzero from construction or invalidateAll until executeBindings resets it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the only work; there is nothing to bind.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityUserMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUserMomentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_moment, root, attachToRoot, bindingComponent);
    }

    public static ActivityUserMomentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserMomentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag is still checked.
        return bind(inflater.inflate(R.layout.activity_user_moment, null, false), bindingComponent);
    }

    public static ActivityUserMomentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A mismatched or null tag throws a RuntimeException that shows the tag.
     */
    public static ActivityUserMomentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_user_moment_0".equals(view.getTag())) {
            return new ActivityUserMomentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
