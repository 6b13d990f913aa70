/*
 * Provides typed access to qingdou_list_item's three TextViews for title, time and count. The
 * static block assigns them slots 1 to 3, mapBindings fills a four-entry array in the constructor,
 * and the fields are cast from those slots. With no variables, a rebind does no view work beyond
 * zeroing mDirtyFlags.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

/**
 * View holder for R.layout.qingdou_list_item: one qingdou record's title, time and amount.
 */
public class QingdouListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; the slots it sets must match the indices the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    public final TextView tvQingdouCount;
    public final TextView tvQingdouTime;
    public final TextView tvQingdouTitle;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_qingdou_title, 1);
        sViewsWithIds.put(R.id.tv_qingdou_time, 2);
        // Example: R.id.tv_qingdou_count maps to 3, so tvQingdouCount comes from bindings[3].
        sViewsWithIds.put(R.id.tv_qingdou_count, 3);
    }

    public QingdouListItemBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields; onFieldChange therefore never handles a change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The highest slot is 3, so the array holds 4 entries.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag bind checked; binding this root again throws.
        this.mboundView0.setTag(null);
        this.tvQingdouCount = (TextView) bindings[3];
        this.tvQingdouTime = (TextView) bindings[2];
        this.tvQingdouTitle = (TextView) bindings[1];
        setRootTag(root);
        // Queues the first rebind after all four fields are set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True until executeBindings resets the flags to 0.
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
     * Every variable id is refused; the layout has none.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Snapshot and reset happen under the lock; no view values are set.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static QingdouListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QingdouListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true; the cast assumes the
        // returned binding is this class.
        return (QingdouListItemBinding) DataBindingUtil.inflate(inflater, R.layout.qingdou_list_item, root, attachToRoot, bindingComponent);
    }

    public static QingdouListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QingdouListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attachment, then the tag check in bind.
        return bind(inflater.inflate(R.layout.qingdou_list_item, null, false), bindingComponent);
    }

    public static QingdouListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QingdouListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than layout/qingdou_list_item_0, including null, throws.
        if ("layout/qingdou_list_item_0".equals(view.getTag())) {
            return new QingdouListItemBinding(bindingComponent, view);
        }
        // equals on the literal tolerates a null tag, so null ends here rather than in a
        // NullPointerException.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
