/*
 * Binds the activity_certify_code layout's views to typed fields, and exposes the root FrameLayout
 * as the public field root. Seven ids fill slots 1 to 7 through mapBindings, and slot 0 is the
 * root. The constructor casts the slots, clears the root's tag, registers itself on the root and
 * marks itself dirty. Since there are no variables or observed fields, a rebind only resets the
 * dirty flags.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivityCertifyCodeBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs the seven view ids with slots 1 to 7; for example, R.id.code goes to slot 5, which is
     * cast to the EditText field code.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.phone_num, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.send_verification_code, 6);
        sViewsWithIds.put(R.id.button, 7);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button button;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView phoneNum;
    /**
     * Slot 0, the tagged root, is kept public under the name root.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView sendVerificationCode;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout top;
    // status
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCertifyCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven listed ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.button = (Button) bindings[7];
        this.code = (EditText) bindings[5];
        this.phoneNum = (TextView) bindings[4];
        this.root = (FrameLayout) bindings[0];
        // this.root is the field, and it refers to the same view as the constructor parameter
        // root, since slot 0 is the root; clearing its tag makes any repeat bind on it fail.
        this.root.setTag(null);
        this.sendVerificationCode = (TextView) bindings[6];
        this.title = (TextView) bindings[3];
        this.top = (FrameLayout) bindings[1];
        // Here root is the constructor parameter, which shadows the field; both refer to one view,
        // so the binding is stored on the root that was just mapped.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves one dirty bit under the lock and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings zeroes mDirtyFlags, whose initial value has all bits set.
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
     * Every variable id is refused, and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No fields are observed, because super received 0, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flags atomically under the lock; no view is changed.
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
     * Inflates with the default component and attaches to root only if attachToRoot is set.
     */
    @NonNull
    public static ActivityCertifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCertifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCertifyCodeBinding>inflate(inflater, R.layout.activity_certify_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCertifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation without a parent means the root's XML layout params are not resolved; bind then
     * verifies the tag.
     */
    @NonNull
    public static ActivityCertifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_certify_code, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCertifyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws with the tag it found unless the tag equals the activity_certify_code layout tag; a
     * view that is already bound carries no such tag and also throws.
     */
    @NonNull
    public static ActivityCertifyCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_certify_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCertifyCodeBinding(bindingComponent, view);
    }
}
