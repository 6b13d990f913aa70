/*
 * Wraps the activity_change_pass_word layout and holds its root FrameLayout and eight inner views,
 * among them two EditText fields and a Button, as final fields. A static id table assigns each of
 * the eight ids a slot from 1 to 8, mapBindings fills a nine-slot array, and the constructor casts
 * each slot to its field type. A view in the layout whose class differs from its field's type
 * would therefore fail with a ClassCastException here. There are no variables or observed fields,
 * so the only state is the dirty-flag long that invalidateAll sets and executeBindings clears.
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

public class ActivityChangePassWordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings reads this table on every construction; class initialization runs the static
     * block below before any instance can be created.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.phone_login, 4);
        sViewsWithIds.put(R.id.textView6, 5);
        sViewsWithIds.put(R.id.own_password, 6);
        sViewsWithIds.put(R.id.two_password, 7);
        sViewsWithIds.put(R.id.button, 8);
    }
    // views
    public final ImageView back;
    public final Button button;
    public final EditText ownPassword;
    public final LinearLayout phoneLogin;
    public final FrameLayout root;
    public final TextView textView6;
    public final TextView title;
    public final FrameLayout top;
    public final EditText twoPassword;

    public ActivityChangePassWordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: index 0 for the root plus the eight ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.button = (Button) bindings[8];
        this.ownPassword = (EditText) bindings[6];
        this.phoneLogin = (LinearLayout) bindings[4];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.textView6 = (TextView) bindings[5];
        this.title = (TextView) bindings[3];
        this.top = (FrameLayout) bindings[1];
        this.twoPassword = (EditText) bindings[7];
        // Stores this binding on the root, so DataBindingUtil.getBinding can later return it for
        // the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only flag listed in the mapping below; setting it
                // means a full refresh is due.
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
        // No observable is registered, so nothing can change in a way that calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityChangePassWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the overload that takes a DataBindingComponent lets a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePassWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChangePassWordBinding)DataBindingUtil.<ActivityChangePassWordBinding>inflate(inflater, R.layout.activity_change_pass_word, root, attachToRoot, bindingComponent);
    }
    public static ActivityChangePassWordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePassWordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_change_pass_word, null, false), bindingComponent);
    }
    public static ActivityChangePassWordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePassWordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: a view inflated from activity_edit_info carries "layout/activity_edit_info_0",
        // fails this check and causes a RuntimeException.
        if (!"layout/activity_change_pass_word_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePassWordBinding(bindingComponent, view);
    }
}
