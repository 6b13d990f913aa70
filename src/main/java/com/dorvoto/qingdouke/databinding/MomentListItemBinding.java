/*
 * Binds the moment list item layout: its LinearLayout root stays private, and ten id-bearing views
 * are public fields. An instance comes from inflate, which either goes through DataBindingUtil or
 * inflates without a parent and passes the view to bind, or from calling bind on an existing view.
 * bind checks the layout tag before calling the constructor. The constructor finds all views in
 * one mapBindings pass and then asks for a rebind, which only clears mDirtyFlags because the
 * layout has no variables.
 */
package com.dorvoto.qingdouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorvoto.qingdouke.R;

public class MomentListItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 10, with 0 kept for the root. For example, R.id.more maps to 10, and
        // the constructor reads bindings[10] into the more ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_container, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.vip, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.photo_list, 8);
        sViewsWithIds.put(R.id.photo, 9);
        sViewsWithIds.put(R.id.more, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.RelativeLayout avatarContainer;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView photo;
    @NonNull
    public final android.support.v7.widget.RecyclerView photoList;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.ImageView top;
    @NonNull
    public final android.widget.ImageView vip;

    public MomentListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 11 covers the ten id slots plus the root at slot 0; it must stay one
        // more than the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[2];
        this.avatarContainer = (android.widget.RelativeLayout) bindings[1];
        this.content = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the root's layout tag cleared, a second bind on this view fails the tag check and
        // throws.
        this.mboundView0.setTag(null);
        this.more = (android.widget.ImageView) bindings[10];
        this.name = (android.widget.TextView) bindings[4];
        this.photo = (android.widget.ImageView) bindings[9];
        this.photoList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.time = (android.widget.TextView) bindings[6];
        this.top = (android.widget.ImageView) bindings[5];
        this.vip = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // Called only after all fields are set. It turns mDirtyFlags from its all-ones start into
        // 1 and schedules executeBindings.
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
        // The flag is read under the same lock that invalidateAll and executeBindings use, so the
        // answer reflects the latest set or clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns down every variableId, because the layout has none.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Resetting the flags to 0 under the lock is the whole effect; views keep whatever the caller
     * set through the public fields.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MomentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MomentListItemBinding>inflate(inflater, R.layout.moment_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MomentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MomentListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false gives a detached view, which bind then
        // checks for the moment_list_item tag.
        return bind(inflater.inflate(R.layout.moment_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static MomentListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any other tag, including null, ends in a RuntimeException that names the tag found.
     */
    @NonNull
    public static MomentListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // the root view carries the layout tag written by the data binding compiler
        if (!"layout/moment_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MomentListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
