/*
 * Wraps the evaluate_impression layout in an object that exposes one TextView, upEffectList, under
 * a FrameLayout root. bind checks the root's layout tag before construction. The constructor then
 * maps two slots, casts them, clears the root tag and marks the binding dirty. The dirty flag,
 * guarded by the instance lock, is the only state; setVariable and onFieldChange refuse everything
 * because the layout binds no expressions.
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
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

/**
 * Holds the views of evaluate_impression: one impression tag.
 */
public class EvaluateImpressionBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take the next slots in layout order.
        sViewsWithIds.put(R.id.upEffectList, 1);
    }

    // views
    private final FrameLayout mboundView0;
    /**
     * The TextView in slot 1.
     */
    public final TextView upEffectList;
    // status
    private long mDirtyFlags = -1L;

    /**
     * mapBindings locates the views by their tags and ids, and each slot is then cast to its field
     * type.
     */
    public EvaluateImpressionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // A cleared root tag means binding the same view again fails the check in bind.
        this.mboundView0.setTag(null);
        // Throws ClassCastException if the layout declares a different view type for this id.
        this.upEffectList = (TextView) bindings[1];
        // Stores the binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag because there are no variables.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    /**
     * The layout has no bound expressions; this only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // One lock covers both the read and the reset, so an invalidateAll from another thread is
        // not wiped out between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static EvaluateImpressionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Default component variant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EvaluateImpressionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the view and returns this binding type; the view joins root
        // only when attachToRoot is true.
        return DataBindingUtil.<EvaluateImpressionBinding>inflate(inflater, R.layout.evaluate_impression, root, attachToRoot, bindingComponent);
    }

    public static EvaluateImpressionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EvaluateImpressionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent leaves layout params unresolved; bind then checks the tag.
        return bind(inflater.inflate(R.layout.evaluate_impression, null, false), bindingComponent);
    }

    public static EvaluateImpressionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvaluateImpressionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from evaluate_impression carries this tag. Any other view throws.
        if (!"layout/evaluate_impression_0".equals(view.getTag())) {
            // The message names the tag actually found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EvaluateImpressionBinding(bindingComponent, view);
    }
}
