/*
 * Binds the activity_weixin_entry layout, keeping only its AutoFrameLayout root in the private
 * field mboundView0. Static inflate and bind methods check the root tag and call the constructor,
 * which tags the root and requests a rebind. No views are mapped by ID and no variables exist, so
 * a rebind only clears the dirty flag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.qingdouke.R;
import com.zhy.autolayout.AutoFrameLayout;

public class ActivityWeixinEntryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null: no view is looked up by ID, so only the root slot is filled.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    /**
     * Slot 0, held privately; no public field exposes any view.
     */
    private final AutoFrameLayout mboundView0;

    public ActivityWeixinEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, for the root alone.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (AutoFrameLayout) bindings[0];
        // Removes the matched layout tag, so a second bind on this view fails.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves pending bindings reported until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reflects whether the flag is still nonzero under the lock.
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
     * Resets the flag and binds nothing, since the layout has no expressions.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityWeixinEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeixinEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWeixinEntryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_weixin_entry, root, attachToRoot, bindingComponent);
    }

    public static ActivityWeixinEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeixinEntryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached and then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_weixin_entry, null, false), bindingComponent);
    }

    public static ActivityWeixinEntryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged as this layout's root is accepted; anything else, null included, throws a
     * RuntimeException.
     */
    public static ActivityWeixinEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_weixin_entry_0".equals(view.getTag())) {
            return new ActivityWeixinEntryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
