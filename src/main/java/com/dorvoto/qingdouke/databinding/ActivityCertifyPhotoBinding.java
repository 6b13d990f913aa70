/*
 * Binds the activity_certify_photo layout, whose only exposed view is its root RelativeLayout.
 * With no ids to map, sViewsWithIds is null and mapBindings is asked for a single slot, index 0,
 * which it fills with the root found through its layout tag. The layout declares no variables, so
 * setVariable and onFieldChange reject everything, and a rebind only clears the single dirty bit.
 * The inflate overloads go through DataBindingUtil or through bind, which checks the tag before
 * constructing.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorvoto.qingdouke.R;

public class ActivityCertifyPhotoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final RelativeLayout activityCertifyPhoto;

    public ActivityCertifyPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the root is the only view referenced; bindings[0] is that
        // root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.activityCertifyPhoto = (RelativeLayout) bindings[0];
        // The tag that bind checks is cleared here so that it does not stay on the root after
        // mapping.
        this.activityCertifyPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings; until that runs, hasPendingBindings sees 0x1
        // and returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this layout has no variables, which tells the caller
        // that the value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityCertifyPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCertifyPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCertifyPhotoBinding)DataBindingUtil.<ActivityCertifyPhotoBinding>inflate(inflater, R.layout.activity_certify_photo, root, attachToRoot, bindingComponent);
    }
    public static ActivityCertifyPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCertifyPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the inflated root itself, which bind then
        // checks; any layout params the root declares for a parent are not applied.
        return bind(inflater.inflate(R.layout.activity_certify_photo, null, false), bindingComponent);
    }
    public static ActivityCertifyPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCertifyPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_certify_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCertifyPhotoBinding(bindingComponent, view);
    }
}
