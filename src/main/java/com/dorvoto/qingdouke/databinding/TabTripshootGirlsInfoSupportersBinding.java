/*
 * Binds the supporters tab layout to a ViewDataBinding that tracks only its root FrameLayout and
 * has no variables or observed fields. Each static inflate overload either goes through
 * DataBindingUtil or inflates the layout itself and hands the view to bind. bind checks the root's
 * layout tag before the constructor maps the views. The constructor ends by calling invalidateAll
 * to mark the binding dirty. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags, guarded by the object lock, as their only mutable state.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

public class TabTripshootGirlsInfoSupportersBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null because this layout includes no other layouts and maps no child ids, so
     * only the root is collected.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;

    public TabTripshootGirlsInfoSupportersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 1 sizes the array to hold slot 0 alone, which is the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the layout marker from the root once it has been mapped;
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 before
     * the binding is used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, so the mask becomes exactly flag 0, the only flag
            // this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask counts as pending; once executeBindings zeroes it, this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so every change
        // is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so an invalidateAll from another thread
            // lands either before the read or after the reset, never between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static TabTripshootGirlsInfoSupportersBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TabTripshootGirlsInfoSupportersBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and returns the base type,
        // hence the cast.
        return (TabTripshootGirlsInfoSupportersBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.tab_tripshoot_girls_info_supporters, root, attachToRoot, bindingComponent);
    }
    public static TabTripshootGirlsInfoSupportersBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TabTripshootGirlsInfoSupportersBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then still passes through bind's tag
        // check.
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.tab_tripshoot_girls_info_supporters, null, false), bindingComponent);
    }
    public static TabTripshootGirlsInfoSupportersBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TabTripshootGirlsInfoSupportersBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal sits on the left of equals, so a view with no tag fails with "view tag isn't
        // correct on view:null" rather than a NullPointerException.
        if (!"layout/tab_tripshoot_girls_info_supporters_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabTripshootGirlsInfoSupportersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
