/*
 * Gives the activity_income screen typed references to its text fields, back button and record
 * row. The inflate overloads either hand the work to DataBindingUtil or inflate the layout
 * unattached and pass the root to bind. bind checks the root's tag before constructing. The
 * constructor resolves all fifteen identified views from one mapBindings pass, keeps the root
 * privately and registers the binding. The layout has no variables, so rebinding only clears a
 * dirty flag and never touches the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivityIncomeBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so this is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TextView amount;
    public final ImageView back;
    public final TextView dashang;
    public final TextView fakeIncome;
    private final RelativeLayout mboundView0;
    public final TextView nowBalance;
    public final TextView redMoney;
    public final TextView saleValue;
    public final TextView save;
    public final TextView textView7;
    public final TextView title;
    public final TextView totalCount;
    public final TextView withdrawals;
    public final TextView withdrawalsExplain;
    public final LinearLayout withdrawalsRecord;
    public final TextView withdrawalsValue;

    static {
        // Each listed id owns one slot from 1 to 15; slot 0 is the root, which is reached through
        // its tag rather than an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.save, 3);
        sViewsWithIds.put(R.id.nowBalance, 4);
        sViewsWithIds.put(R.id.textView7, 5);
        sViewsWithIds.put(R.id.fake_income, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.total_count, 8);
        sViewsWithIds.put(R.id.sale_value, 9);
        sViewsWithIds.put(R.id.red_money, 10);
        sViewsWithIds.put(R.id.dashang, 11);
        sViewsWithIds.put(R.id.withdrawals, 12);
        sViewsWithIds.put(R.id.withdrawals_record, 13);
        sViewsWithIds.put(R.id.withdrawals_value, 14);
        sViewsWithIds.put(R.id.withdrawals_explain, 15);
    }

    public ActivityIncomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The 16 covers slots 0 to 15. For example, R.id.withdrawals_explain maps to 15, so
        // withdrawalsExplain is read from bindings[15].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.amount = (TextView) bindings[7];
        this.back = (ImageView) bindings[1];
        this.dashang = (TextView) bindings[11];
        this.fakeIncome = (TextView) bindings[6];
        // The root is kept private because callers only need the child views; it is held so its
        // tag can be cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag that marked the root for mapping.
        this.mboundView0.setTag((Object) null);
        this.nowBalance = (TextView) bindings[4];
        this.redMoney = (TextView) bindings[10];
        this.saleValue = (TextView) bindings[9];
        this.save = (TextView) bindings[3];
        this.textView7 = (TextView) bindings[5];
        this.title = (TextView) bindings[2];
        this.totalCount = (TextView) bindings[8];
        this.withdrawals = (TextView) bindings[12];
        this.withdrawalsExplain = (TextView) bindings[15];
        // The withdrawals record row is the only LinearLayout here; every other child except back
        // is cast to TextView.
        this.withdrawalsRecord = (LinearLayout) bindings[13];
        this.withdrawalsValue = (TextView) bindings[14];
        // Stores the binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit that hasPendingBindings reports until executeBindings
            // runs.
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

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call reports the variable as not
        // handled.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; with no variables, the views keep whatever the activity set
            // on them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityIncomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding for R.layout.activity_income and may attach the new
        // tree to the given parent.
        return (ActivityIncomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_income, root, attachToRoot, bindingComponent);
    }

    public static ActivityIncomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent so the unattached root can be checked by bind.
        return bind(inflater.inflate(R.layout.activity_income, null, false), bindingComponent);
    }

    public static ActivityIncomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Constructs the binding only for a root tagged as this layout; any other tag throws.
        if ("layout/activity_income_0".equals(view.getTag())) {
            return new ActivityIncomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
