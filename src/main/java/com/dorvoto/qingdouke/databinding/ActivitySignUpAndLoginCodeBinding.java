/*
 * Exposes the views of the activity_sign_up_and_login_code layout as typed public fields and keeps
 * the pending-pass state that the data binding library checks. The static inflate and bind methods
 * hand the layout's root to the constructor. The constructor runs mapBindings once over thirteen
 * slots, using sViewsWithIds to choose each view's slot, and casts the slots into the fields.
 * Because there are no variables or observed fields, the synchronized flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only marks and clears a pass that writes nothing.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivitySignUpAndLoginCodeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Twelve ids occupy slots 1 to 12 behind the root in slot 0, giving the 13 entries requested
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView accept;

    public final LinearLayout agreement;

    public final ImageView back;

    public final Button button;

    public final EditText code;

    public final LinearLayout phoneLogin;

    public final EditText phoneNum;

    public final FrameLayout root;

    public final TextView sendVerificationCode;

    public final View statusBarBackground;

    public final TextView textView6;

    public final TextView title;

    public final FrameLayout top;

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.phone_login, 4);
        sViewsWithIds.put(R.id.textView6, 5);
        sViewsWithIds.put(R.id.phone_num, 6);
        sViewsWithIds.put(R.id.code, 7);
        sViewsWithIds.put(R.id.send_verification_code, 8);
        sViewsWithIds.put(R.id.button, 9);
        sViewsWithIds.put(R.id.agreement, 10);
        sViewsWithIds.put(R.id.accept, 11);
        sViewsWithIds.put(R.id.status_bar_background, 12);
    }

    /**
     * All ones at construction means a pass is pending before invalidateAll first runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignUpAndLoginCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slots follow the ids, so R.id.code registered with 7 makes bindings[7] the code
        // EditText, and R.id.phone_num with 6 makes bindings[6] the phoneNum EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.accept = (TextView) bindings[11];
        this.agreement = (LinearLayout) bindings[10];
        this.back = (ImageView) bindings[2];
        this.button = (Button) bindings[9];
        this.code = (EditText) bindings[7];
        this.phoneLogin = (LinearLayout) bindings[4];
        this.phoneNum = (EditText) bindings[6];
        this.root = (FrameLayout) bindings[0];
        // Dropping the root's layout tag makes the static bind throw if it is called on this view
        // again.
        this.root.setTag(null);
        this.sendVerificationCode = (TextView) bindings[8];
        this.statusBarBackground = (View) bindings[12];
        this.textView6 = (TextView) bindings[5];
        this.title = (TextView) bindings[3];
        this.top = (FrameLayout) bindings[1];
        // The parameter root, not the field, is passed here. Both refer to the view in slot 0.
        setRootTag(root);
        // Asks for the first pass only once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the binding's own lock, so hasPendingBindings and executeBindings on
        // other threads see the change.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The answer is true exactly while mDirtyFlags is nonzero, which is from construction or
     * invalidateAll until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is declared for this layout, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Nothing is observed, since the superclass constructor got 0 fields, so a change never
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step. With no expressions, no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivitySignUpAndLoginCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The inflated tree joins root only when attachToRoot is true. DataBindingUtil builds the
     * binding.
     */
    public static ActivitySignUpAndLoginCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySignUpAndLoginCodeBinding)DataBindingUtil.inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_sign_up_and_login_code, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignUpAndLoginCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent, then runs the tag check in bind before constructing.
     */
    public static ActivitySignUpAndLoginCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_sign_up_and_login_code, null, false), bindingComponent);
    }
    public static ActivitySignUpAndLoginCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpAndLoginCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the tag layout/activity_sign_up_and_login_code_0, which only this layout's root
        // has until the constructor clears it. Otherwise it throws with the tag it found.
        if (!"layout/activity_sign_up_and_login_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUpAndLoginCodeBinding(bindingComponent, view);
    }
}
