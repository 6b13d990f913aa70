/*
 * Maps the fifteen views of the activity_sign_up_and_login_copy layout onto public fields for
 * direct use. The static inflate and bind methods end in the constructor. The constructor walks
 * the tree once with mapBindings, relying on sViewsWithIds for slot numbers, then casts each slot
 * to its declared widget type. mDirtyFlags, guarded by the instance lock, is the only shared
 * state: invalidateAll marks a pass, executeBindings clears it, and hasPendingBindings reports it.
 * With no variables or observed fields, a pass leaves every view as it is.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivitySignUpAndLoginCopyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Fourteen ids are placed in slots 1 to 14, and slot 0 is kept for the root, so mapBindings
     * returns 15 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView accept;

    public final LinearLayout agreement;

    public final ImageView back;

    public final Button button;

    public final TextView forgetPassword;

    public final EditText password;

    public final LinearLayout phoneLogin;

    public final EditText phoneNum;

    public final ProgressBar progress;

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
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.send_verification_code, 8);
        sViewsWithIds.put(R.id.forget_password, 9);
        sViewsWithIds.put(R.id.button, 10);
        sViewsWithIds.put(R.id.agreement, 11);
        sViewsWithIds.put(R.id.accept, 12);
        sViewsWithIds.put(R.id.status_bar_background, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }

    /**
     * Begins with all bits set so a pass is reported pending from the start. invalidateAll later
     * replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignUpAndLoginCopyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.progress was registered with 14, so bindings[14] is cast to
        // ProgressBar. A view of another class under that id would throw ClassCastException at
        // that cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.accept = (TextView) bindings[12];
        this.agreement = (LinearLayout) bindings[11];
        this.back = (ImageView) bindings[2];
        this.button = (Button) bindings[10];
        this.forgetPassword = (TextView) bindings[9];
        this.password = (EditText) bindings[7];
        this.phoneLogin = (LinearLayout) bindings[4];
        this.phoneNum = (EditText) bindings[6];
        this.progress = (ProgressBar) bindings[14];
        this.root = (FrameLayout) bindings[0];
        // Clearing the root's tag after mapping means a second static bind on this view fails the
        // tag check.
        this.root.setTag(null);
        this.sendVerificationCode = (TextView) bindings[8];
        // Slot 13 is kept as a plain View, so any widget type under R.id.status_bar_background
        // passes the cast.
        this.statusBarBackground = (View) bindings[13];
        this.textView6 = (TextView) bindings[5];
        this.title = (TextView) bindings[3];
        this.top = (FrameLayout) bindings[1];
        // Uses the constructor parameter root, the same view as the field set from slot 0, to
        // attach this binding to the view tree.
        setRootTag(root);
        // Requests the first pass after the fields are final, so a pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this binding makes the flag write visible to hasPendingBindings and
        // executeBindings on other threads.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings resets the flags to 0.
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
     * The layout has no variables, so any id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Returns false for every change, matching the 0 observed fields passed to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Atomically takes and resets the flags. No binding expressions exist, so no view property is
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivitySignUpAndLoginCopyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns its binding, adding the tree to root only
     * when attachToRoot is true.
     */
    public static ActivitySignUpAndLoginCopyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySignUpAndLoginCopyBinding)DataBindingUtil.inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_sign_up_and_login_copy, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignUpAndLoginCopyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, then routes the view through bind so the tag
     * is verified.
     */
    public static ActivitySignUpAndLoginCopyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_sign_up_and_login_copy, null, false), bindingComponent);
    }
    public static ActivitySignUpAndLoginCopyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpAndLoginCopyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged layout/activity_sign_up_and_login_copy_0, which is the
        // unbound root of this layout. Any other view throws with the tag it carries in the
        // message.
        if (!"layout/activity_sign_up_and_login_copy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUpAndLoginCopyBinding(bindingComponent, view);
    }
}
