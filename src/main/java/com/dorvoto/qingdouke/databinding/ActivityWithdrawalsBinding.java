/*
 * Keeps direct references to the views of the activity_withdrawals layout, so callers can reach
 * them without repeated lookups. The static inflate and bind factories either inflate the layout
 * through DataBindingUtil or check the tag of a view that is already inflated. Both paths end in
 * the constructor, which walks the view tree once with mapBindings and casts each slot into a
 * field. No variables are declared, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only marks and clears state and never writes to a view.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivityWithdrawalsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is reserved for the
     * root, so the nine ids take slots 1 through 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView back;
    public final TextView mobile;
    public final EditText money;
    public final TextView sendVerificationCode;
    public final TextView title;
    public final EditText verificationCode;
    public final TextView withdrawalClause;
    public final TextView withdrawals;
    public final TextView zhifubao;
    private final LinearLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; it is read and written only while holding this instance's
     * lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.withdrawal_clause, 3);
        sViewsWithIds.put(R.id.zhifubao, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.verification_code, 6);
        sViewsWithIds.put(R.id.send_verification_code, 7);
        sViewsWithIds.put(R.id.money, 8);
        sViewsWithIds.put(R.id.withdrawals, 9);
    }

    public ActivityWithdrawalsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Length 10 is the root plus the nine ids in sViewsWithIds; any cast below throws
        // ClassCastException if the layout puts another view type under that id.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root view, and setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.mobile = (TextView) bindings[5];
        this.money = (EditText) bindings[8];
        this.sendVerificationCode = (TextView) bindings[7];
        this.title = (TextView) bindings[2];
        this.verificationCode = (EditText) bindings[6];
        this.withdrawalClause = (TextView) bindings[3];
        this.withdrawals = (TextView) bindings[9];
        this.zhifubao = (TextView) bindings[4];
        setRootTag(root);
        // Sets mDirtyFlags to 1, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with the read-and-clear in
            // executeBindings.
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
     * No variables exist for this layout, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag under the lock; with nothing bound, no view is touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityWithdrawalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil finds the binding class from the layout id and attaches the result to root
     * only when attachToRoot is true.
     */
    public static ActivityWithdrawalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWithdrawalsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_withdrawals, root, attachToRoot, bindingComponent);
    }

    public static ActivityWithdrawalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then sends the result through bind for the
     * tag check.
     */
    public static ActivityWithdrawalsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_withdrawals, null, false), bindingComponent);
    }

    public static ActivityWithdrawalsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view from another layout, or one with a null tag, fails the equals check and ends in a
     * RuntimeException that names the tag it found.
     */
    public static ActivityWithdrawalsBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_withdrawals_0".equals(view.getTag())) {
            return new ActivityWithdrawalsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
