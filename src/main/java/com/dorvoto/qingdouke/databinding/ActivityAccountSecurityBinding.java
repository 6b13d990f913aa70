/*
 * Gives typed access to the views of activity_account_security: the back button and the two
 * AutoRelativeLayout rows for changing the password and the phone number. Both inflate paths and
 * bind lead to the constructor, where mapBindings collects the views that have ids into a slot
 * array that the constructor then copies into fields. One dirty flag, read and written only under
 * the instance lock, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings. Because the layout declares no variables, setVariable rejects every id and no
 * field is observed.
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

import com.dorvoto.qingdouke.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the views of activity_account_security: back, and the rows that change the password
 * and the phone number.
 */
public class ActivityAccountSecurityBinding extends ViewDataBinding {
    /**
     * No included binding layouts, so mapBindings has no sub-bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot each view id goes to; the constructor reads back those same
     * slot numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take the next slots in layout order.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.change_password, 2);
        sViewsWithIds.put(R.id.change_phone_num, 3);
    }

    // views
    public final ImageView back;
    public final AutoRelativeLayout changePassword;
    public final AutoRelativeLayout changePhoneNum;
    private final LinearLayout mboundView0;
    // status
    private long mDirtyFlags = -1L;

    public ActivityAccountSecurityBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local observed fields, so onFieldChange is never asked to react.
        super(bindingComponent, root, 0);
        // 4 is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.changePassword = (AutoRelativeLayout) bindings[2];
        this.changePhoneNum = (AutoRelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which only served the check in bind; a second bind on this
        // root fails that check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts out dirty, so a rebind is scheduled even though this layout has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; the starting value of -1L also counts as dirty.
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
        // Returns false because no variable id belongs to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no bound expressions; this only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flag inside one lock keeps it consistent with a concurrent
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil checks the root's layout tag and adds the view to root when attachToRoot
        // is true.
        return DataBindingUtil.<ActivityAccountSecurityBinding>inflate(inflater, R.layout.activity_account_security, root, attachToRoot, bindingComponent);
    }

    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent given, the root gets no LayoutParams from its layout_ attributes until it
        // is placed in a container.
        return bind(inflater.inflate(R.layout.activity_account_security, null, false), bindingComponent);
    }

    public static ActivityAccountSecurityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountSecurityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_account_security carries this tag. Any other view throws.
        if (!"layout/activity_account_security_0".equals(view.getTag())) {
            // The actual tag is shown in the message, which helps tell which layout the view came
            // from.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSecurityBinding(bindingComponent, view);
    }
}
