/*
 * Wraps one album_list_item view tree and gives typed access to its image, name, pager and
 * collection or forwarding controls. The factories either inflate album_list_item through
 * DataBindingUtil or check an existing view's tag in bind. The constructor then fills the fields
 * from one mapBindings walk. Unlike a binding with a private root field, the root here is exposed
 * as llCollectionContent. The binding carries no variables, so its rebind cycle only clears a
 * dirty flag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.ui.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class AlbumListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id a slot for mapBindings: image is slot 1 and textView8 is slot 9, with slot 0
     * kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CircleImageView icon;
    public final ImageView image;
    public final ImageView ivCollection;
    public final AutoLinearLayout llCollection;
    public final AutoLinearLayout llCollectionContent;
    public final AutoLinearLayout llForwarding;
    public final TextView name;
    public final TextView pager;
    public final TextView textView8;
    public final TextView tvCollection;
    /**
     * Set while a rebind is pending and cleared by executeBindings; it is always accessed under
     * the instance lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.ll_collection, 5);
        sViewsWithIds.put(R.id.iv_collection, 6);
        sViewsWithIds.put(R.id.tv_collection, 7);
        sViewsWithIds.put(R.id.ll_forwarding, 8);
        sViewsWithIds.put(R.id.textView8, 9);
    }

    public AlbumListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Ten slots cover the root and nine ids. icon must be a CircleImageView and the collection
        // containers must be AutoLinearLayout, or the casts throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.icon = (CircleImageView) bindings[3];
        this.image = (ImageView) bindings[1];
        this.ivCollection = (ImageView) bindings[6];
        this.llCollection = (AutoLinearLayout) bindings[5];
        // Slot 0 is the root itself, published here as a public field instead of a private one.
        this.llCollectionContent = (AutoLinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the view.
        this.llCollectionContent.setTag(null);
        this.llForwarding = (AutoLinearLayout) bindings[8];
        this.name = (TextView) bindings[4];
        this.pager = (TextView) bindings[2];
        this.textView8 = (TextView) bindings[9];
        this.tvCollection = (TextView) bindings[7];
        setRootTag(root);
        // After this call mDirtyFlags is 1 and a rebind has been requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the synchronized block so the lock is not held while scheduling.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing observable is tracked, so no field change marks the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the pending flag; no view is written because nothing is bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AlbumListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for album_list_item and may attach the view
        // to root.
        return (AlbumListItemBinding) DataBindingUtil.inflate(inflater, R.layout.album_list_item, root, attachToRoot, bindingComponent);
    }

    public static AlbumListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then delegates to bind for
        // validation.
        return bind(inflater.inflate(R.layout.album_list_item, null, false), bindingComponent);
    }

    public static AlbumListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag "layout/album_list_item_0" confirms the view came from this layout;
        // otherwise a RuntimeException reports the tag that was found.
        if ("layout/album_list_item_0".equals(view.getTag())) {
            return new AlbumListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
