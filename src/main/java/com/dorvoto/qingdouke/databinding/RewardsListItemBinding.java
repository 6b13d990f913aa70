/*
 * Holds typed references to the views of one inflated rewards_list_item layout, so a list adapter
 * can fill in one reward row directly. Each inflate or bind route ends in the constructor. The
 * constructor has mapBindings walk the view tree, put each view with an id into the slot that
 * sViewsWithIds gives it, and then casts every slot into its field. The layout has no variables,
 * so the only state is mDirtyFlags, guarded by the instance lock. The constructor and
 * invalidateAll set it, hasPendingBindings reads it, and executeBindings sets it back to zero.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

/**
 * View holder for R.layout.rewards_list_item: a reward tier's price, supporter count, description,
 * limit and support button.
 */
public class RewardsListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the array that mapBindings returns. The static block fills it
     * once, before any constructor can run.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView description;
    public final TextView limit;
    public final TextView limitChange;
    public final LinearLayout limitNumContainer;
    public final TextView mail;
    private final LinearLayout mboundView0;
    public final TextView price;
    public final LinearLayout priceContainer;
    public final Button support;
    public final TextView supports;
    public final TextView tvMoney;
    /**
     * Nonzero means a rebind is pending. Every read and write of it holds the instance lock.
     */
    private long mDirtyFlags;

    static {
        // Slot numbers used by mapBindings. Slot 0 is the root and has no id entry.
        sViewsWithIds.put(R.id.price_container, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.mail, 3);
        sViewsWithIds.put(R.id.supports, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.limit_num_container, 6);
        sViewsWithIds.put(R.id.limit_change, 7);
        sViewsWithIds.put(R.id.limit, 8);
        sViewsWithIds.put(R.id.tv_money, 9);
        sViewsWithIds.put(R.id.support, 10);
    }

    public RewardsListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, which fits onFieldChange never handling a
        // change.
        super(bindingComponent, root, 0);
        // Starts fully dirty. invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1;
        // The highest slot is 10, so the array holds 11 entries.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each cast must match the view type the layout gives that id, or a ClassCastException is
        // thrown here; for example, slot 10 must hold a Button.
        this.description = (TextView) bindings[5];
        this.limit = (TextView) bindings[8];
        this.limitChange = (TextView) bindings[7];
        this.limitNumContainer = (LinearLayout) bindings[6];
        this.mail = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that bind matched on the root.
        this.mboundView0.setTag(null);
        this.price = (TextView) bindings[2];
        this.priceContainer = (LinearLayout) bindings[1];
        this.support = (Button) bindings[10];
        this.supports = (TextView) bindings[4];
        this.tvMoney = (TextView) bindings[9];
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        // Runs last, after every final field is assigned, because requestRebind may schedule
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough, since there are no variables to track one by one.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, or from a later invalidateAll, until executeBindings
            // next runs.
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
        // Returning false tells the caller that this binding does not use the variable id.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported as handled.
        return false;
    }

    /**
     * Nothing is bound. The only effect is clearing the pending flag.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The read and the reset happen under the same lock as invalidateAll, so the two
            // cannot interleave.
            this.mDirtyFlags = 0;
        }
    }

    public static RewardsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RewardsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the row is not added to
        // it, which is what list adapters need.
        return (RewardsListItemBinding) DataBindingUtil.inflate(inflater, R.layout.rewards_list_item, root, attachToRoot, bindingComponent);
    }

    public static RewardsListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RewardsListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent means no layout params from a parent. bind then checks the
        // root's tag before it builds the binding.
        return bind(inflater.inflate(R.layout.rewards_list_item, null, false), bindingComponent);
    }

    public static RewardsListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RewardsListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than layout/rewards_list_item_0, including null, throws.
        if ("layout/rewards_list_item_0".equals(view.getTag())) {
            return new RewardsListItemBinding(bindingComponent, view);
        }
        // The message includes the tag that was found, which shows what kind of view was passed
        // in.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
