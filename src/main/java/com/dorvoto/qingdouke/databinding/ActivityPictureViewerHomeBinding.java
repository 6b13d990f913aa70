/*
 * Binds the activity_picture_viewer_home layout and exposes its views as fields: a top bar with
 * back, position, pages and delete controls, a custom ViewPager and a status-bar background view.
 * mapBindings fills nine slots from the id table. The constructor casts each slot, clears the
 * root's tag and registers the binding on the root. Nothing is bound to data, so executeBindings
 * only clears the dirty flag. Creation goes through inflate or bind, and bind checks that the root
 * has this layout's tag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.qingdouke.R;

public class ActivityPictureViewerHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id R.id.root maps to slot 1, not slot 0. The field named root is therefore a
        // LinearLayout inside the layout, while slot 0 is the FrameLayout held in mboundView0.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.position, 4);
        sViewsWithIds.put(R.id.pages, 5);
        sViewsWithIds.put(R.id.del, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.status_bar_background, 8);
    }
    private long mDirtyFlags = -1L;
    public final android.widget.ImageView back;
    public final android.widget.ImageView del;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView pages;
    public final android.widget.TextView position;
    public final android.widget.LinearLayout root;
    /**
     * Typed as a plain View, so the layout may use any view class for this id without the cast
     * failing.
     */
    public final android.view.View statusBarBackground;
    public final android.widget.LinearLayout top;
    public final com.dorvoto.qingdouke.ui.ViewPager viewpager;

    public ActivityPictureViewerHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 for the root plus the eight ids numbered 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[3];
        this.del = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pages = (android.widget.TextView) bindings[5];
        this.position = (android.widget.TextView) bindings[4];
        // Here this.root is the field, while bare root in this constructor is the View parameter.
        this.root = (android.widget.LinearLayout) bindings[1];
        this.statusBarBackground = (android.view.View) bindings[8];
        this.top = (android.widget.LinearLayout) bindings[2];
        // The layout must use com.dorvoto.qingdouke.ui.ViewPager for this id, or the cast throws.
        this.viewpager = (com.dorvoto.qingdouke.ui.ViewPager) bindings[7];
        // Uses the constructor parameter root (the inflated top view), not the LinearLayout field
        // of the same name.
        setRootTag(root);
        // Leaves one dirty bit set and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flags atomically with the read. After this, hasPendingBindings returns
            // false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static ActivityPictureViewerHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPictureViewerHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPictureViewerHomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_picture_viewer_home, root, attachToRoot, bindingComponent);
    }

    public static ActivityPictureViewerHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPictureViewerHomeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_picture_viewer_home, null, false), bindingComponent);
    }


    public static ActivityPictureViewerHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPictureViewerHomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Checking against the literal keeps a null tag from throwing a NullPointerException. It
        // fails the test and throws the RuntimeException instead.
        if (!"layout/activity_picture_viewer_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPictureViewerHomeBinding(bindingComponent, view);
    }
}
