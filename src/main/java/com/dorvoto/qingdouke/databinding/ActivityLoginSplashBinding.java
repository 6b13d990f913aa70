/*
 * Holds typed references to the views of the activity_login_splash layout so callers can reach
 * them without lookups by id. The constructor walks the inflated tree once through mapBindings,
 * which uses sViewsWithIds to drop each view that has an id into a fixed slot of a 31-entry array.
 * Each slot is then cast into a public final field. No variables or observed fields are bound, so
 * the dirty-flag methods only record whether a rebind is pending, and executeBindings has no view
 * to update. Instances come from the static inflate and bind factories.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityLoginSplashBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null and creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its slot in the bindings array; slot 0 is absent because mapBindings fills
     * it with the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView accept;
    @NonNull
    public final EditText account;
    @NonNull
    public final AutoLinearLayout agreement;
    @NonNull
    public final Button btnVerification;
    @NonNull
    public final ImageView cancle;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView forgetPassword;
    @NonNull
    public final ImageView ivShoworhide;
    @NonNull
    public final AutoLinearLayout llAccount;
    @NonNull
    public final AutoRelativeLayout llFastLogin;
    @NonNull
    public final AutoLinearLayout llLoginAccount;
    @NonNull
    public final AutoLinearLayout llLoginExtra;
    @NonNull
    public final AutoLinearLayout llLoginPrompt;
    @NonNull
    public final AutoLinearLayout llLoginVerification;
    @NonNull
    public final AutoLinearLayout llVerificationCode;
    @NonNull
    public final LoadingMoreLayout loginLoad;
    /**
     * The root layout taken from slot 0; unlike the other views it is not exposed to callers.
     */
    private final AutoRelativeLayout mboundView0;
    @NonNull
    public final EditText password;
    @NonNull
    public final ImageView qqLogin;
    @NonNull
    public final Button registeredOrLogin;
    @NonNull
    public final TextView registrationOrForget;
    @NonNull
    public final AutoRelativeLayout rlLoginTitle;
    @NonNull
    public final AutoLinearLayout rlPassword;
    @NonNull
    public final TextView tvLoginAccount;
    @NonNull
    public final TextView tvLoginVerification;
    @NonNull
    public final TextView tvRegistered;
    @NonNull
    public final TextView tvResetpasswor;
    @NonNull
    public final View viewLoginAccount;
    @NonNull
    public final View viewLoginVerification;
    @NonNull
    public final ImageView weiboLogin;
    @NonNull
    public final ImageView weixinLogin;

    static {
        // Slots 1 to 30 are each used once, and the constructor reads the same numbers; adding a
        // view means adding an entry here, a cast there, and raising the array size 31.
        sViewsWithIds.put(R.id.cancle, 1);
        sViewsWithIds.put(R.id.rl_login_title, 2);
        sViewsWithIds.put(R.id.ll_login_account, 3);
        sViewsWithIds.put(R.id.tv_login_account, 4);
        sViewsWithIds.put(R.id.view_login_account, 5);
        sViewsWithIds.put(R.id.ll_login_verification, 6);
        sViewsWithIds.put(R.id.tv_login_verification, 7);
        sViewsWithIds.put(R.id.view_login_verification, 8);
        sViewsWithIds.put(R.id.tv_registered, 9);
        sViewsWithIds.put(R.id.ll_account, 10);
        sViewsWithIds.put(R.id.account, 11);
        sViewsWithIds.put(R.id.rl_password, 12);
        sViewsWithIds.put(R.id.password, 13);
        sViewsWithIds.put(R.id.iv_showorhide, 14);
        sViewsWithIds.put(R.id.ll_verification_code, 15);
        sViewsWithIds.put(R.id.editText, 16);
        sViewsWithIds.put(R.id.btn_verification, 17);
        sViewsWithIds.put(R.id.ll_login_prompt, 18);
        sViewsWithIds.put(R.id.registration_or_forget, 19);
        sViewsWithIds.put(R.id.forget_password, 20);
        sViewsWithIds.put(R.id.registered_or_login, 21);
        sViewsWithIds.put(R.id.tv_resetpasswor, 22);
        sViewsWithIds.put(R.id.agreement, 23);
        sViewsWithIds.put(R.id.accept, 24);
        sViewsWithIds.put(R.id.ll_fast_login, 25);
        sViewsWithIds.put(R.id.ll_login_extra, 26);
        sViewsWithIds.put(R.id.weibo_login, 27);
        sViewsWithIds.put(R.id.weixin_login, 28);
        sViewsWithIds.put(R.id.qq_login, 29);
        sViewsWithIds.put(R.id.login_load, 30);
    }

    /**
     * All bits set, so hasPendingBindings reports true even before the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding for an already inflated root; bind checks the root's tag before calling
     * this.
     */
    public ActivityLoginSplashBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no local fields, which is why
        // onFieldChange never gets a real case.
        super(bindingComponent, root, 0);
        // Array size 31 is the root in slot 0 plus the 30 slots from sViewsWithIds; for example,
        // bindings[11] becomes account because R.id.account was put at 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.accept = (TextView) bindings[24];
        this.account = (EditText) bindings[11];
        this.agreement = (AutoLinearLayout) bindings[23];
        this.btnVerification = (Button) bindings[17];
        this.cancle = (ImageView) bindings[1];
        this.editText = (EditText) bindings[16];
        this.forgetPassword = (TextView) bindings[20];
        this.ivShoworhide = (ImageView) bindings[14];
        this.llAccount = (AutoLinearLayout) bindings[10];
        this.llFastLogin = (AutoRelativeLayout) bindings[25];
        this.llLoginAccount = (AutoLinearLayout) bindings[3];
        this.llLoginExtra = (AutoLinearLayout) bindings[26];
        this.llLoginPrompt = (AutoLinearLayout) bindings[18];
        this.llLoginVerification = (AutoLinearLayout) bindings[6];
        this.llVerificationCode = (AutoLinearLayout) bindings[15];
        this.loginLoad = (LoadingMoreLayout) bindings[30];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read on the root, so a second bind on the same
        // view fails the tag check.
        this.mboundView0.setTag(null);
        this.password = (EditText) bindings[13];
        this.qqLogin = (ImageView) bindings[29];
        this.registeredOrLogin = (Button) bindings[21];
        this.registrationOrForget = (TextView) bindings[19];
        this.rlLoginTitle = (AutoRelativeLayout) bindings[2];
        this.rlPassword = (AutoLinearLayout) bindings[12];
        this.tvLoginAccount = (TextView) bindings[4];
        this.tvLoginVerification = (TextView) bindings[7];
        this.tvRegistered = (TextView) bindings[9];
        this.tvResetpasswor = (TextView) bindings[22];
        this.viewLoginAccount = (View) bindings[5];
        this.viewLoginVerification = (View) bindings[8];
        this.weiboLogin = (ImageView) bindings[27];
        this.weixinLogin = (ImageView) bindings[28];
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, binding pass.
        invalidateAll();
    }

    /**
     * Resets the flags to the one bit this layout uses, then asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts no variable: returns false for every id, so the caller learns that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change can ever trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the pending flags under the lock; with no bound expressions, clearing them
     * is the whole pass.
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
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, optionally attaching it
        // to root.
        return (ActivityLoginSplashBinding)DataBindingUtil.<ActivityLoginSplashBinding>inflate(inflater, R.layout.activity_login_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is returned unattached and its layout params are
        // not resolved against a container.
        return bind(inflater.inflate(R.layout.activity_login_splash, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginSplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a view from another layout, or one
        // already bound, throws here.
        if (!"layout/activity_login_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginSplashBinding(bindingComponent, view);
    }
}
