/*
 * Binds the sixteen views of the activity_sign_up_and_login layout to public fields and reports to
 * the data binding library whether a pass is still due. The static factories inflate or accept the
 * layout's root and reach the constructor, which gathers the views in a single mapBindings walk
 * and casts them by slot. The layout has no variables or observed fields, so the dirty flag under
 * the instance lock only records whether executeBindings has run since the last invalidateAll.
 * That flag is the only state the methods share.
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

public class ActivitySignUpAndLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Fifteen ids fill slots 1 to 15, and the root takes slot 0, which is why mapBindings is asked
     * for 16 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView accept;

    public final EditText account;

    public final LinearLayout agreement;

    public final ImageView back;

    public final Button button;

    public final TextView forgetPassword;

    public final EditText password;

    public final LinearLayout phoneLogin;

    public final FrameLayout progress;

    public final FrameLayout root;

    public final TextView sendVerificationCode;

    public final View statusBarBackground;

    public final TextView textView6;

    public final TextView tipEmail;

    public final TextView title;

    public final FrameLayout top;

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.phone_login, 4);
        sViewsWithIds.put(R.id.textView6, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.send_verification_code, 8);
        sViewsWithIds.put(R.id.tip_email, 9);
        sViewsWithIds.put(R.id.forget_password, 10);
        sViewsWithIds.put(R.id.button, 11);
        sViewsWithIds.put(R.id.agreement, 12);
        sViewsWithIds.put(R.id.accept, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.status_bar_background, 15);
    }

    /**
     * Every bit is set at construction, so a pass counts as pending from the start. invalidateAll
     * then narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignUpAndLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.account was put with 6, so bindings[6] holds the EditText that becomes
        // the account field.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.accept = (TextView) bindings[13];
        this.account = (EditText) bindings[6];
        this.agreement = (LinearLayout) bindings[12];
        this.back = (ImageView) bindings[2];
        this.button = (Button) bindings[11];
        this.forgetPassword = (TextView) bindings[10];
        this.password = (EditText) bindings[7];
        this.phoneLogin = (LinearLayout) bindings[4];
        this.progress = (FrameLayout) bindings[14];
        // this.root names the field. The bare root further down is the constructor parameter,
        // which is the same view, since slot 0 is the root.
        this.root = (FrameLayout) bindings[0];
        // Removes the layout tag once mapping is done, so the static bind rejects this view if it
        // is given it again.
        this.root.setTag(null);
        this.sendVerificationCode = (TextView) bindings[8];
        this.statusBarBackground = (View) bindings[15];
        this.textView6 = (TextView) bindings[5];
        this.tipEmail = (TextView) bindings[9];
        this.title = (TextView) bindings[3];
        this.top = (FrameLayout) bindings[1];
        // Attaches this binding to the root view passed in, so the library can retrieve it from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any earlier flag value with 0x1 under the lock before requestRebind, so a
     * concurrent executeBindings cannot erase it unseen.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, and again after each
     * invalidateAll.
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
     * Stores nothing and returns false for every id, because the layout defines no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Returns false because the constructor registered 0 observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing mDirtyFlags is the only effect of a pass here; no view property is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivitySignUpAndLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. In both cases, the binding comes
     * from DataBindingUtil.
     */
    public static ActivitySignUpAndLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySignUpAndLoginBinding)DataBindingUtil.inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_sign_up_and_login, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignUpAndLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and wraps the result through bind, so a wrong root view
     * still throws.
     */
    public static ActivitySignUpAndLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_sign_up_and_login, null, false), bindingComponent);
    }
    public static ActivitySignUpAndLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpAndLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the untouched root of this layout has the tag layout/activity_sign_up_and_login_0.
        // Any other view, including one already bound, throws a RuntimeException that names the
        // tag it found.
        if (!"layout/activity_sign_up_and_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUpAndLoginBinding(bindingComponent, view);
    }
}
