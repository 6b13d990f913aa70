/*
 * Wraps the album-photo layout, whose only mapped view is its root, and exposes that root as
 * activityAlbumPhoto. inflate and bind both end in the constructor, which maps the single slot,
 * tags the root and requests a first rebind. mDirtyFlags tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityAlbumPhotoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final com.zhy.autolayout.AutoRelativeLayout activityAlbumPhoto;
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // With no id map and no includes, mapBindings only places the tagged root view, in slot 0.
        sViewsWithIds = null;
    }


    public ActivityAlbumPhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the root is the only view recorded.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.activityAlbumPhoto = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the layout marker tag from the root once mapBindings has found it.
        this.activityAlbumPhoto.setTag(null);
        // Stores the binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the method's whole effect; no value is written to
        // the view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAlbumPhotoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlbumPhotoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAlbumPhotoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_album_photo, root, attachToRoot, bindingComponent);
    }
    public static ActivityAlbumPhotoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlbumPhotoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_album_photo, null, false), bindingComponent);
    }
    public static ActivityAlbumPhotoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlbumPhotoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, naming the tag it found, unless the view carries this
        // layout's root marker. The check runs before the constructor.
        if (!"layout/activity_album_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlbumPhotoBinding(bindingComponent, view);
    }
}
