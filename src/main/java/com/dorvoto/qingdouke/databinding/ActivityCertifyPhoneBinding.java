/*
 * Inflates or attaches to the activity_certify_phone layout and exposes its root and nine inner
 * views as typed final fields, so callers can reach them without findViewById. The static table
 * maps each view id to a slot in the array that mapBindings fills, and the constructor casts each
 * slot into its field. The layout declares no variables or observable fields, so setVariable and
 * onFieldChange always return false, and the dirty flag only tracks one full-refresh bit. The
 * inflate overloads end in DataBindingUtil or in bind, and bind rejects any view whose tag is not
 * this layout's root tag.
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

public class ActivityCertifyPhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is not in this table because it belongs to the root view, which mapBindings finds by
     * its layout tag rather than by id; the ids fill slots 1 through 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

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
    }
    // views
    public final ImageView back;
    public final Button button;
    public final EditText code;
    public final LinearLayout phoneLogin;
    public final EditText phoneNum;
    public final FrameLayout root;
    public final TextView sendVerificationCode;
    public final TextView textView6;
    public final TextView title;
    public final FrameLayout top;

    public ActivityCertifyPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 10 is one more than the highest slot in sViewsWithIds (9), so bindings[9]
        // exists for the cast to button below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.button = (Button) bindings[9];
        this.code = (EditText) bindings[7];
        this.phoneLogin = (LinearLayout) bindings[4];
        this.phoneNum = (EditText) bindings[6];
        this.root = (FrameLayout) bindings[0];
        // Clears the root's layout tag once it has been matched, before setRootTag stores this
        // binding on the root.
        this.root.setTag(null);
        this.sendVerificationCode = (TextView) bindings[8];
        this.textView6 = (TextView) bindings[5];
        this.title = (TextView) bindings[3];
        this.top = (FrameLayout) bindings[1];
        setRootTag(root);
        // Sets the one dirty bit and requests a rebind, replacing the all-ones initial value of
        // mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the lock makes hasPendingBindings report false until
            // invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityCertifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCertifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCertifyPhoneBinding)DataBindingUtil.<ActivityCertifyPhoneBinding>inflate(inflater, R.layout.activity_certify_phone, root, attachToRoot, bindingComponent);
    }
    public static ActivityCertifyPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCertifyPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_certify_phone, null, false), bindingComponent);
    }
    public static ActivityCertifyPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCertifyPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // This also throws when the tag is null, because equals is called on the literal; a view
        // inflated from any other layout carries a different tag and is rejected.
        if (!"layout/activity_certify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCertifyPhoneBinding(bindingComponent, view);
    }
}
