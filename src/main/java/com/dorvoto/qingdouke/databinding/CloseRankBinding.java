/*
 * Gives typed access to the views of one close_rank entry: rank number, avatar, name, level icon
 * and the two close values. The inflate and bind factories lead to the constructor, which walks
 * the tree once with mapBindings and casts the slots into fields. bind first checks that the root
 * carries this layout's tag. No variables are declared, so invalidateAll and executeBindings only
 * set and clear the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class CloseRankBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings: seven ids in slots 1 to 7, with slot 0 reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView avatar;
    public final TextView closeNum;
    public final TextView closeValue;
    public final ImageView level;
    private final FrameLayout mboundView0;
    public final TextView name;
    public final TextView rankNum;
    /**
     * A LinearLayout found by the id root in slot 1; it is distinct from the tree's outer
     * FrameLayout in slot 0.
     */
    public final LinearLayout root;
    /**
     * Nonzero means a rebind is pending; it is accessed only under the instance lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.rank_num, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.level, 5);
        sViewsWithIds.put(R.id.close_value, 6);
        sViewsWithIds.put(R.id.close_num, 7);
    }

    public CloseRankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots hold the outer root plus the seven ids, and each cast below requires the
        // matching view type in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[3];
        this.closeNum = (TextView) bindings[7];
        this.closeValue = (TextView) bindings[6];
        this.level = (ImageView) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[4];
        this.rankNum = (TextView) bindings[2];
        // The assignment uses this.root because the constructor parameter named root shadows the
        // field.
        this.root = (LinearLayout) bindings[1];
        // Here root is the constructor's View parameter, not the LinearLayout field, so the
        // binding is stored on the outer root view.
        setRootTag(root);
        // mDirtyFlags becomes 1 and a rebind is requested.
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
     * The layout has no variables, so every variable id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observables are tracked, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag under the lock; nothing is bound, so no view changes.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CloseRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CloseRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this class for R.layout.close_rank and attaches the view to root
        // only when attachToRoot is true.
        return (CloseRankBinding) DataBindingUtil.inflate(inflater, R.layout.close_rank, root, attachToRoot, bindingComponent);
    }

    public static CloseRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CloseRankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates close_rank with no parent and unattached, then validates the view through bind.
        return bind(inflater.inflate(R.layout.close_rank, null, false), bindingComponent);
    }

    public static CloseRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CloseRankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/close_rank_0" is accepted; any other tag throws a
        // RuntimeException that names it.
        if ("layout/close_rank_0".equals(view.getTag())) {
            return new CloseRankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
