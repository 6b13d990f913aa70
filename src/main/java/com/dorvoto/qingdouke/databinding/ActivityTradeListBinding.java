/*
 * Binds the activity_trade_list layout and exposes its back button, title, top bar, status-bar
 * spacer, a RecyclerView and a LoadingMoreLayout as fields. Static inflate and bind methods check
 * the root tag and build the instance. The constructor maps the views by ID, tags the root and
 * requests a rebind. With no variables in the layout, the rebind only clears a dirty flag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout;
import com.zhy.autolayout.AutoFrameLayout;

public class ActivityTradeListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView back;
    public final RecyclerView list;
    public final LoadingMoreLayout loadMore;
    private long mDirtyFlags = -1;
    public final AutoFrameLayout root;
    public final View statusBarBackground;
    public final TextView title;
    public final AutoFrameLayout top;

    static {
        // Six IDs take slots 1 to 6 behind the root's slot 0. For example R.id.list is slot 4,
        // which becomes the list field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.load_more, 5);
        sViewsWithIds.put(R.id.status_bar_background, 6);
    }

    public ActivityTradeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: one for the root plus the six mapped IDs.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.list = (RecyclerView) bindings[4];
        this.loadMore = (LoadingMoreLayout) bindings[5];
        // Here too the field root hides the parameter. The field is slot 0, while setRootTag below
        // gets the parameter.
        this.root = (AutoFrameLayout) bindings[0];
        // Removes the root's layout tag after matching, so a repeat bind on this view throws.
        this.root.setTag(null);
        this.statusBarBackground = (View) bindings[6];
        this.title = (TextView) bindings[3];
        this.top = (AutoFrameLayout) bindings[1];
        setRootTag(root);
        // Leaves the flag nonzero, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings zeroes the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No layout variables exist, so every ID is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observables are tracked, so a field change never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flag is the whole effect; no view is written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityTradeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTradeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTradeListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_trade_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityTradeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent means no parent layout params; bind then checks the tag.
     */
    public static ActivityTradeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_trade_list, null, false), bindingComponent);
    }

    public static ActivityTradeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any tag other than this layout's root tag, including null, throws a RuntimeException.
     */
    public static ActivityTradeListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_trade_list_0".equals(view.getTag())) {
            return new ActivityTradeListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
