/*
 * Holds typed references to the eleven views of one support_order_list_item row, so an adapter can
 * write an order's time, price, cover, title, funding progress and status icon into it. A row is
 * built by inflate or bind. Both end in the constructor, where mapBindings turns the layout tree
 * into a slot array using the id table, and each slot is cast into a public field. There are no
 * layout variables. Binding work consists only of setting and clearing mDirtyFlags under the
 * instance lock, in the order the constructor, invalidateAll and executeBindings set.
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
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

/**
 * View holder for R.layout.support_order_list_item: a support order with its funding progress and
 * outcome.
 */
public class SupportOrderListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot, 1 through 11. Slot indices must stay unique, or two fields
     * would receive the same view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView alreadyCrowed;
    public final TextView button;
    public final ImageView cover;
    public final TextView girlName;
    private final FrameLayout mboundView0;
    public final TextView realPrice;
    public final TextView residualTime;
    public final ImageView status;
    public final TextView supporterNum;
    public final TextView time;
    public final TextView title;
    public final TextView tripshootPlan;
    /**
     * Zero means up to date. Any other value means a rebind is pending. It is only touched while
     * holding the instance lock.
     */
    private long mDirtyFlags;

    static {
        // Slot numbers used by mapBindings. Slot 0 is the root and has no id entry.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.real_price, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.girl_name, 5);
        sViewsWithIds.put(R.id.already_crowed, 6);
        sViewsWithIds.put(R.id.residual_time, 7);
        sViewsWithIds.put(R.id.tripshoot_plan, 8);
        sViewsWithIds.put(R.id.supporter_num, 9);
        sViewsWithIds.put(R.id.button, 10);
        sViewsWithIds.put(R.id.status, 11);
    }

    public SupportOrderListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 local observable fields, since this layout observes nothing.
        super(bindingComponent, root, 0);
        // Starts fully dirty. invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1;
        // The highest slot is 11, so the array holds 12 entries.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order; only the index in each cast matters,
        // for example alreadyCrowed takes slot 6.
        this.alreadyCrowed = (TextView) bindings[6];
        this.button = (TextView) bindings[10];
        this.cover = (ImageView) bindings[3];
        this.girlName = (TextView) bindings[5];
        // Slot 0 is always the layout root, here a FrameLayout; the cast fails if the root element
        // type changes.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag that bind matched on the root.
        this.mboundView0.setTag(null);
        this.realPrice = (TextView) bindings[2];
        this.residualTime = (TextView) bindings[7];
        this.status = (ImageView) bindings[11];
        this.supporterNum = (TextView) bindings[9];
        this.time = (TextView) bindings[1];
        this.title = (TextView) bindings[4];
        this.tripshootPlan = (TextView) bindings[8];
        // Stores this binding on the root view, so the binding can be found from that view.
        setRootTag(root);
        // Must come after all assignments, since it may lead to executeBindings running.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, then asks outside the lock for a rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, and again after each invalidateAll, until
            // executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This layout declares no variables, so nothing is accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so callers are told the set was not applied.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to handle, so any change reported here is
        // ignored.
        return false;
    }

    /**
     * Nothing is bound. The only effect is clearing the pending flag.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets under the lock, which marks the binding up to date.
            this.mDirtyFlags = 0;
        }
    }

    public static SupportOrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SupportOrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate takes the parent for layout params and honours attachToRoot, so
        // an adapter passes the list and false.
        return (SupportOrderListItemBinding) DataBindingUtil.inflate(inflater, R.layout.support_order_list_item, root, attachToRoot, bindingComponent);
    }

    public static SupportOrderListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SupportOrderListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a parent, and then
        // relies on bind's tag check.
        return bind(inflater.inflate(R.layout.support_order_list_item, null, false), bindingComponent);
    }

    public static SupportOrderListItemBinding bind(View view) {
        // Uses the default component when none is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SupportOrderListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than layout/support_order_list_item_0, including null, throws.
        if ("layout/support_order_list_item_0".equals(view.getTag())) {
            // Tag matched: this view is the root of support_order_list_item, so the slot casts in
            // the constructor can succeed.
            return new SupportOrderListItemBinding(bindingComponent, view);
        }
        // Any other view fails fast here, before any cast is attempted.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
