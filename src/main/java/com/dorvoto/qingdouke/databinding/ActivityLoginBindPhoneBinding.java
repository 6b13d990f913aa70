/*
 * Binds the views of activity_login_bind_phone: a top bar with back and title, plus phone-number
 * and code inputs with send and next buttons. Callers get an instance from inflate or bind, and
 * the constructor maps the whole tree once through mapBindings. It then clears the root's tag,
 * registers the binding and marks it dirty. With no layout variables, executeBindings just clears
 * that flag, so behavior lives in whoever reads the public fields.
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

public class ActivityLoginBindPhoneBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ImageView back;
    public final Button button;
    public final EditText code;
    public final Button nextStep;
    public final LinearLayout phoneLogin;
    public final EditText phoneNum;
    public final FrameLayout root;
    public final TextView sendVerificationCode;
    public final TextView textView6;
    public final TextView title;
    public final FrameLayout top;

    static {
        // Slots 1 to 10 come from these view ids; slot 0 is the root, which is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.phone_login, 4);
        sViewsWithIds.put(R.id.textView6, 5);
        sViewsWithIds.put(R.id.phone_num, 6);
        sViewsWithIds.put(R.id.code, 7);
        sViewsWithIds.put(R.id.send_verification_code, 8);
        sViewsWithIds.put(R.id.button, 9);
        sViewsWithIds.put(R.id.next_step, 10);
    }

    public ActivityLoginBindPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The 11 slots span 0 to 10; for example R.id.next_step maps to 10, so nextStep is
        // bindings[10].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.button = (Button) bindings[9];
        this.code = (EditText) bindings[7];
        this.nextStep = (Button) bindings[10];
        this.phoneLogin = (LinearLayout) bindings[4];
        this.phoneNum = (EditText) bindings[6];
        // The public root field shares its name with the constructor's View parameter.
        this.root = (FrameLayout) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.root.setTag((Object) null);
        this.sendVerificationCode = (TextView) bindings[8];
        this.textView6 = (TextView) bindings[5];
        this.title = (TextView) bindings[3];
        this.top = (FrameLayout) bindings[1];
        // The bare name root here is the parameter, the same view as bindings[0]; the binding is
        // stored on it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because there are no variables to track separately.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id is accepted and the result is always false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view is updated because nothing is bound.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityLoginBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Resolves the binding class through DataBindingUtil for
        // R.layout.activity_login_bind_phone, optionally attaching to the parent.
        return (ActivityLoginBindPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_bind_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBindPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_login_bind_phone, null, false), bindingComponent);
    }

    public static ActivityLoginBindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBindPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag causes a RuntimeException that reports the tag
        // it found.
        if ("layout/activity_login_bind_phone_0".equals(view.getTag())) {
            return new ActivityLoginBindPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
