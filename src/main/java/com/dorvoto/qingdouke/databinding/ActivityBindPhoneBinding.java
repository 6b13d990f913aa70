/*
 * Gives an activity typed, ready-made references to the views of the activity_bind_phone layout. A
 * static table pairs each view id with a slot number. The constructor has mapBindings fill an
 * array from the inflated tree, then casts each slot into a final field, with slot 0 being the
 * root. Every inflate and bind factory ends in that constructor, and bind first checks the root's
 * layout tag. No variables or observed fields are bound, so a rebind only clears the dirty flags.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivityBindPhoneBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array, and the constructor must cast
     * the same slot; for example, R.id.mobile goes to slot 5, which becomes the EditText field
     * mobile.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.need_bind_container, 3);
        sViewsWithIds.put(R.id.edit_address, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.code, 6);
        sViewsWithIds.put(R.id.security_code, 7);
        sViewsWithIds.put(R.id.commit_mobile, 8);
        sViewsWithIds.put(R.id.already_bind_container, 9);
        sViewsWithIds.put(R.id.phone_num, 10);
        sViewsWithIds.put(R.id.change_security_code, 11);
        sViewsWithIds.put(R.id.change_security_code_click, 12);
        sViewsWithIds.put(R.id.next_step, 13);
    }
    // views
    @NonNull
    public final LinearLayout alreadyBindContainer;
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText changeSecurityCode;
    @NonNull
    public final TextView changeSecurityCodeClick;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView commitMobile;
    @NonNull
    public final LinearLayout editAddress;
    /**
     * The root view sits at slot 0, which is not in the table; it stays private and has its tag
     * cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final LinearLayout needBindContainer;
    @NonNull
    public final TextView nextStep;
    @NonNull
    public final TextView phoneNum;
    @NonNull
    public final TextView securityCode;
    @NonNull
    public final TextView title;
    // status
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 is one slot for the root plus the 13 ids in sViewsWithIds; if a listed id is
        // not found in the tree, its slot stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.alreadyBindContainer = (LinearLayout) bindings[9];
        this.back = (ImageView) bindings[1];
        this.changeSecurityCode = (EditText) bindings[11];
        this.changeSecurityCodeClick = (TextView) bindings[12];
        this.code = (EditText) bindings[6];
        this.commitMobile = (TextView) bindings[8];
        this.editAddress = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag after mapping means that a later bind on this same view fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.mobile = (EditText) bindings[5];
        this.needBindContainer = (LinearLayout) bindings[3];
        this.nextStep = (TextView) bindings[13];
        this.phoneNum = (TextView) bindings[10];
        this.securityCode = (TextView) bindings[7];
        this.title = (TextView) bindings[2];
        // Stores this binding on the root so that DataBindingUtil can look it up from the view;
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single dirty bit under the lock, then requestRebind schedules executeBindings; with
     * no variables, this bit is the only flag ever set here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while mDirtyFlags is non-zero; it starts with all 64 bits set and only becomes
     * 0 once executeBindings has run.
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
     * No variable id is accepted, so every call returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * The constructor passes 0 observed fields to super, so no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the dirty flags to 0 under the same lock that invalidateAll uses, which turns
     * hasPendingBindings false; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default component; DataBindingUtil adds the tree to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container; the view then goes to bind for the tag check.
     */
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws with the tag it found when the view's tag is not this layout's tag, for example a
     * view from another layout or one already bound; otherwise it builds the binding.
     */
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindPhoneBinding(bindingComponent, view);
    }
}
