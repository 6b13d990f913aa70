/*
 * Holds the views of one search-result user row: the constructor walks the inflated tree, puts
 * each view into the slot that sViewsWithIds gives its id, and keeps the avatar ImageView and name
 * TextView as public fields for the caller to fill. The static inflate overloads either go through
 * DataBindingUtil with a parent or inflate without one and call bind, which refuses any view whose
 * tag does not name this layout. With no variables or observed fields, the dirty flag is the only
 * state, and a rebind just clears it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

/**
 * View holder for R.layout.search_result_user_list_item: a found user's avatar and name.
 */
public class SearchResultUserListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings: avatar fills slot 1, name slot 2, and the root takes slot
     * 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView avatar;
    private final LinearLayout mboundView0;
    public final TextView name;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    public SearchResultUserListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed fields; with 0 none are watched, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Every bit is set while the views are mapped, so hasPendingBindings reports true from the
        // start; invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        // The highest slot is 2, so the array holds 3 entries.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag once mapping is done, so calling bind on this same root again fails
        // the tag check and throws.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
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
     * No variable is accepted: every id returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules; it reads and resets the flags under the
     * lock and writes nothing to the views, so their contents come only from the caller.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static SearchResultUserListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultUserListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, so the root gets that parent's layout
        // params, and attaches only when attachToRoot is true.
        return (SearchResultUserListItemBinding) DataBindingUtil.inflate(inflater, R.layout.search_result_user_list_item, root, attachToRoot, bindingComponent);
    }

    public static SearchResultUserListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultUserListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout_ attributes from XML are not applied,
        // then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.search_result_user_list_item, null, false), bindingComponent);
    }

    public static SearchResultUserListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultUserListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than layout/search_result_user_list_item_0, including null, throws.
        if ("layout/search_result_user_list_item_0".equals(view.getTag())) {
            return new SearchResultUserListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
