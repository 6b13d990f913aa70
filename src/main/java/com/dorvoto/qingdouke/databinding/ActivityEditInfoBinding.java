/*
 * Binds the activity_edit_info layout and exposes its root and 26 inner views as typed final
 * fields: a top bar, then separate LinearLayout containers for a nickname, a sex choice, an
 * address and an account section. The static table gives each id a slot from 1 to 26, and the
 * constructor casts the filled array slots into fields, so the slot numbers in the table and in
 * the casts must stay in step. Nothing here sets view contents: the layout has no variables, and
 * executeBindings only clears the dirty flag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivityEditInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs an R.id with a slot index; mapBindings looks the ids up under the root, and
     * the root itself takes slot 0 through its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.save, 4);
        sViewsWithIds.put(R.id.edit_nick_name_container, 5);
        sViewsWithIds.put(R.id.nickName, 6);
        sViewsWithIds.put(R.id.clear, 7);
        sViewsWithIds.put(R.id.edit_sex_container, 8);
        // male, female and secret each get a FrameLayout slot followed by the matching _selected
        // ImageView slot, giving the pairs 9/10, 11/12 and 13/14.
        sViewsWithIds.put(R.id.male, 9);
        sViewsWithIds.put(R.id.male_selected, 10);
        sViewsWithIds.put(R.id.female, 11);
        sViewsWithIds.put(R.id.female_selected, 12);
        sViewsWithIds.put(R.id.secret, 13);
        sViewsWithIds.put(R.id.secret_selected, 14);
        sViewsWithIds.put(R.id.edit_address_container, 15);
        sViewsWithIds.put(R.id.receiverName, 16);
        sViewsWithIds.put(R.id.receiverMobile, 17);
        sViewsWithIds.put(R.id.edit_city, 18);
        sViewsWithIds.put(R.id.city, 19);
        sViewsWithIds.put(R.id.receiverAddress, 20);
        sViewsWithIds.put(R.id.receiverPostCode, 21);
        sViewsWithIds.put(R.id.edit_account_container, 22);
        sViewsWithIds.put(R.id.password, 23);
        sViewsWithIds.put(R.id.new_password, 24);
        sViewsWithIds.put(R.id.new_password_confirm, 25);
        // This last id, at slot 26, sets the upper bound that the count of 27 passed to
        // mapBindings must exceed.
        sViewsWithIds.put(R.id.status_bar_background, 26);
    }
    // views
    public final ImageView back;
    public final TextView city;
    public final ImageView clear;
    public final LinearLayout editAccountContainer;
    public final LinearLayout editAddressContainer;
    public final LinearLayout editCity;
    public final LinearLayout editNickNameContainer;
    public final LinearLayout editSexContainer;
    public final FrameLayout female;
    public final ImageView femaleSelected;
    public final FrameLayout male;
    public final ImageView maleSelected;
    public final EditText newPassword;
    public final EditText newPasswordConfirm;
    public final EditText nickName;
    public final EditText password;
    public final EditText receiverAddress;
    public final EditText receiverMobile;
    public final EditText receiverName;
    public final EditText receiverPostCode;
    public final FrameLayout root;
    public final TextView save;
    public final FrameLayout secret;
    public final ImageView secretSelected;
    /**
     * Typed as plain View, so callers get no widget-specific methods for it; the cast in the
     * constructor accepts any view class.
     */
    public final View statusBarBackground;
    public final TextView title;
    public final FrameLayout top;

    public ActivityEditInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 27 slots cover index 0 for the root and indices 1 through 26 from the table; the array
        // must be at least this large for bindings[26] to exist.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.city = (TextView) bindings[19];
        this.clear = (ImageView) bindings[7];
        this.editAccountContainer = (LinearLayout) bindings[22];
        this.editAddressContainer = (LinearLayout) bindings[15];
        this.editCity = (LinearLayout) bindings[18];
        this.editNickNameContainer = (LinearLayout) bindings[5];
        this.editSexContainer = (LinearLayout) bindings[8];
        this.female = (FrameLayout) bindings[11];
        this.femaleSelected = (ImageView) bindings[12];
        this.male = (FrameLayout) bindings[9];
        this.maleSelected = (ImageView) bindings[10];
        this.newPassword = (EditText) bindings[24];
        this.newPasswordConfirm = (EditText) bindings[25];
        this.nickName = (EditText) bindings[6];
        this.password = (EditText) bindings[23];
        this.receiverAddress = (EditText) bindings[20];
        this.receiverMobile = (EditText) bindings[17];
        this.receiverName = (EditText) bindings[16];
        this.receiverPostCode = (EditText) bindings[21];
        this.root = (FrameLayout) bindings[0];
        // Once mapping has used the root's tag, it is cleared, and setRootTag then replaces it
        // with the binding reference.
        this.root.setTag(null);
        this.save = (TextView) bindings[4];
        this.secret = (FrameLayout) bindings[13];
        this.secretSelected = (ImageView) bindings[14];
        this.statusBarBackground = (View) bindings[26];
        this.title = (TextView) bindings[3];
        this.top = (FrameLayout) bindings[1];
        setRootTag(root);
        // The field initializer has already put all ones in mDirtyFlags; this call narrows it to
        // the single defined bit and queues a rebind.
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
            // Read under the same lock that invalidateAll and executeBindings use, so a flag set
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout declares none.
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
            // After this, hasPendingBindings returns false until invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityEditInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditInfoBinding)DataBindingUtil.<ActivityEditInfoBinding>inflate(inflater, R.layout.activity_edit_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root comes back unattached and goes through the same
        // tag check as any bound view.
        return bind(inflater.inflate(R.layout.activity_edit_info, null, false), bindingComponent);
    }
    public static ActivityEditInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, or one from another layout such as "layout/activity_change_pass_word_0",
        // throws here instead of producing a binding whose fields have the wrong types.
        if (!"layout/activity_edit_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditInfoBinding(bindingComponent, view);
    }
}
