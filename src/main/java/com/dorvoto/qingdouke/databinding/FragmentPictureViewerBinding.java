/*
 * Binds the fragment_picture_viewer layout to its root FrameLayout and one ImageView. The
 * constructor fills both fields from the array that mapBindings builds from the id table, then
 * marks the binding dirty. Every inflate and bind overload reaches the constructor, either
 * directly or after bind checks the root's layout tag. The one flag word is guarded by the
 * binding's monitor. executeBindings only resets that word, because no values are bound.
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
import android.widget.ImageView;

import com.dorvoto.qingdouke.R;

/**
 * View holder for R.layout.fragment_picture_viewer, the one picture of a viewer page.
 */
public class FragmentPictureViewerBinding extends ViewDataBinding {
    /**
     * No included binding layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the photo id to slot 1. The root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout mboundView0;
    public final ImageView photo;
    /**
     * Starts at 0 as a field. The constructor sets it to -1 after the base constructor returns.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.photo, 1);
    }

    public FragmentPictureViewerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 has every bit set, so hasPendingBindings is true from here on.
        this.mDirtyFlags = -1;
        // The highest slot is 1, so the array holds 2 entries.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The cast throws ClassCastException if the root is not a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        // With its layout tag cleared, this root no longer passes the check in bind.
        this.mboundView0.setTag(null);
        // Slot 1 comes from the static id table.
        this.photo = (ImageView) bindings[1];
        // Stores this binding on the root view for later lookup through the library.
        setRootTag(root);
        // Sets the word to 1 and asks the base class to schedule executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means work is pending: -1 or 1 before the first executeBindings, and 0 after
            // it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, so no value can be bound into the photo.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observable field is registered.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Copy and reset happen under one lock, so an invalidateAll on another thread is not
            // lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentPictureViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPictureViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil build this class. The cast narrows the result.
        return (FragmentPictureViewerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_picture_viewer, root, attachToRoot, bindingComponent);
    }

    public static FragmentPictureViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPictureViewerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null parent means the root's XML layout params are dropped. The tag check in bind
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_picture_viewer, null, false), bindingComponent);
    }

    public static FragmentPictureViewerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a null view throws a NullPointerException at getTag.
     */
    public static FragmentPictureViewerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than layout/fragment_picture_viewer_0, including null, throws.
        if ("layout/fragment_picture_viewer_0".equals(view.getTag())) {
            return new FragmentPictureViewerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
