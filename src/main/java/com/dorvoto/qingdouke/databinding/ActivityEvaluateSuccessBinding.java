/*
 * Binds activity_evaluate_success, with public fields for back, share, tishi, viewpager and
 * zhidaole. The root LinearLayout is kept in the private mboundView0. The constructor fills the
 * fields from mapBindings using the static slot table, and bind accepts only a view tagged as this
 * layout's root. With no data expressions, dirty tracking comes down to one pending-rebind bit.
 */
package com.dorvoto.qingdouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.qingdouke.R;

public class ActivityEvaluateSuccessBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 5 hold the five id'd views, and slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.tishi, 4);
        sViewsWithIds.put(R.id.zhidaole, 5);
    }
    /**
     * -1 keeps every bit set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView back;
    /**
     * The root from slot 0. It has no public field, so callers reach it through getRoot().
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.view.View share;
    public final android.widget.RelativeLayout tishi;
    public final com.dorvoto.qingdouke.ui.RoxViewpager viewpager;
    public final android.widget.ImageView zhidaole;

    public ActivityEvaluateSuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 6 covers slots 0 to 5, and zhidaole at 5 is the highest.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping has read it.
        this.mboundView0.setTag(null);
        // Typed as a plain View, so only View methods are available on share without a cast.
        this.share = (android.view.View) bindings[3];
        this.tishi = (android.widget.RelativeLayout) bindings[4];
        // Cast to RoxViewpager, so the layout must use exactly that view class here or the cast
        // throws.
        this.viewpager = (com.dorvoto.qingdouke.ui.RoxViewpager) bindings[2];
        this.zhidaole = (android.widget.ImageView) bindings[5];
        // Stores the binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are handled, so the result is false for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending bit under the lock. There are no view values to update.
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
    public static ActivityEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEvaluateSuccessBinding)android.databinding.DataBindingUtil.<ActivityEvaluateSuccessBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_evaluate_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and not attached, then checks the tag in bind.
     */
    @NonNull
    public static ActivityEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_evaluate_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEvaluateSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Refuses a view whose tag is not "layout/activity_evaluate_success_0", including one with no
     * tag, and puts the tag it found in the exception message.
     */
    @NonNull
    public static ActivityEvaluateSuccessBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_evaluate_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEvaluateSuccessBinding(bindingComponent, view);
    }
}
