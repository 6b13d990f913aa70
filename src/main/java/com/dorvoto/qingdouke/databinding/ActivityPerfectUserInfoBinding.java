/*
 * Wraps the inflated activity_perfect_user_info view tree and exposes its views that have ids as
 * public final fields. A static table maps each id to a slot. mapBindings fills an array by that
 * table, and the constructor casts the array's slots into fields, with slot 0 holding the root
 * FrameLayout. No binding variables exist, so setVariable refuses every id and executeBindings
 * only clears the dirty flag that invalidateAll sets during construction. Instances come from the
 * inflate overloads or from bind, and bind requires the root view to carry this layout's tag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.qingdouke.R;

public class ActivityPerfectUserInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. For example,
     * R.id.certify_height goes to slot 5, and the constructor casts bindings[5] into
     * certifyHeight. Slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.activity_perfect_user_info, 4);
        sViewsWithIds.put(R.id.certify_height, 5);
        sViewsWithIds.put(R.id.certify_weight, 6);
        sViewsWithIds.put(R.id.certify_bwh, 7);
        sViewsWithIds.put(R.id.certify_bra, 8);
        sViewsWithIds.put(R.id.certify_size, 9);
        sViewsWithIds.put(R.id.certify_star, 10);
        sViewsWithIds.put(R.id.certify_profession, 11);
        sViewsWithIds.put(R.id.certify_habit, 12);
        sViewsWithIds.put(R.id.certify_introduce, 13);
    }
    /**
     * Holds the pending-binding bits. It starts at -1 (every bit set) and is narrowed to 0x1 by
     * the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.LinearLayout activityPerfectUserInfo;
    public final android.widget.ImageView back;
    public final android.widget.LinearLayout certifyBra;
    public final android.widget.LinearLayout certifyBwh;
    public final android.widget.LinearLayout certifyHabit;
    public final android.widget.LinearLayout certifyHeight;
    public final android.widget.LinearLayout certifyIntroduce;
    public final android.widget.LinearLayout certifyProfession;
    public final android.widget.LinearLayout certifySize;
    public final android.widget.LinearLayout certifyStar;
    public final android.widget.LinearLayout certifyWeight;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView title;
    public final android.widget.FrameLayout top;

    public ActivityPerfectUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 14 is one more than the highest index in sViewsWithIds (13), so every
        // mapped view gets a place.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.activityPerfectUserInfo = (android.widget.LinearLayout) bindings[4];
        this.back = (android.widget.ImageView) bindings[2];
        this.certifyBra = (android.widget.LinearLayout) bindings[8];
        this.certifyBwh = (android.widget.LinearLayout) bindings[7];
        this.certifyHabit = (android.widget.LinearLayout) bindings[12];
        this.certifyHeight = (android.widget.LinearLayout) bindings[5];
        this.certifyIntroduce = (android.widget.LinearLayout) bindings[13];
        this.certifyProfession = (android.widget.LinearLayout) bindings[11];
        this.certifySize = (android.widget.LinearLayout) bindings[9];
        this.certifyStar = (android.widget.LinearLayout) bindings[10];
        this.certifyWeight = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root reached slot 0 through its binding tag rather than the id table, and that tag
        // is cleared once the view is collected.
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.top = (android.widget.FrameLayout) bindings[1];
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags as one locked step, after which hasPendingBindings
            // returns false. No view is written because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static ActivityPerfectUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPerfectUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPerfectUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_perfect_user_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityPerfectUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPerfectUserInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root element's layout_ attributes are not turned
        // into LayoutParams. bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_perfect_user_info, null, false), bindingComponent);
    }


    public static ActivityPerfectUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPerfectUserInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the receiver, so a view with a null tag fails the check instead of
        // causing a NullPointerException. Any mismatch throws and names the tag that was found.
        if (!"layout/activity_perfect_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPerfectUserInfoBinding(bindingComponent, view);
    }
}
