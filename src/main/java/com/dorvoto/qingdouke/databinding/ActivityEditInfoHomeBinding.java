/*
 * Gives the activity_edit_info_home screen typed, final references to every view that has an id in
 * that layout, so callers use fields such as avatar or nickName instead of findViewById. The
 * constructor fills the fields from the array that mapBindings builds, using the id-to-slot table
 * from the static block. bind and the parent-less inflate reach the constructor directly after a
 * root-tag check, while the other inflate overload goes through DataBindingUtil. No variables or
 * observable fields are bound, so the dirty-flag methods only record and clear a pending rebind.
 */
package com.dorvoto.qingdouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.qingdouke.R;

public class ActivityEditInfoHomeBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root, so the ids take slots 1 to 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.account_security is stored as 19, so bindings[19] becomes accountSecurity.
        // Each slot must be unique and smaller than the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.edit_avatar, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.edit_name, 6);
        sViewsWithIds.put(R.id.nickName, 7);
        sViewsWithIds.put(R.id.edit_sex, 8);
        sViewsWithIds.put(R.id.sex, 9);
        sViewsWithIds.put(R.id.edit_city, 10);
        sViewsWithIds.put(R.id.city, 11);
        sViewsWithIds.put(R.id.edit_birthday, 12);
        sViewsWithIds.put(R.id.birthday, 13);
        sViewsWithIds.put(R.id.perfect_user_info, 14);
        sViewsWithIds.put(R.id.bind_phone, 15);
        sViewsWithIds.put(R.id.mobile, 16);
        sViewsWithIds.put(R.id.edit_address, 17);
        sViewsWithIds.put(R.id.edit_account, 18);
        sViewsWithIds.put(R.id.account_security, 19);
        sViewsWithIds.put(R.id.authentication_info_container, 20);
        sViewsWithIds.put(R.id.authentication_info, 21);
        sViewsWithIds.put(R.id.progress, 22);
        sViewsWithIds.put(R.id.status_bar_background, 23);
    }
    /**
     * Bit 0 marks a pending rebind. Starting at -1 sets every bit, so a new binding reports
     * pending work until executeBindings first clears it. After construction the field is only
     * read or written under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView accountSecurity;
    public final android.widget.TextView authenticationInfo;
    public final com.zhy.autolayout.AutoFrameLayout authenticationInfoContainer;
    public final android.widget.ImageView avatar;
    public final android.widget.ImageView back;
    public final com.zhy.autolayout.AutoLinearLayout bindPhone;
    public final android.widget.TextView birthday;
    public final android.widget.TextView city;
    public final com.zhy.autolayout.AutoLinearLayout editAccount;
    public final com.zhy.autolayout.AutoLinearLayout editAddress;
    public final com.zhy.autolayout.AutoLinearLayout editAvatar;
    public final com.zhy.autolayout.AutoLinearLayout editBirthday;
    public final com.zhy.autolayout.AutoLinearLayout editCity;
    public final com.zhy.autolayout.AutoLinearLayout editName;
    public final com.zhy.autolayout.AutoLinearLayout editSex;
    public final android.widget.TextView mobile;
    public final android.widget.TextView nickName;
    public final com.zhy.autolayout.AutoLinearLayout perfectUserInfo;
    public final android.widget.ProgressBar progress;
    /**
     * Comes from slot 0, which mapBindings fills from the root's layout tag rather than from an id
     * entry.
     */
    public final com.zhy.autolayout.AutoFrameLayout root;
    public final android.widget.TextView sex;
    public final android.view.View statusBarBackground;
    public final android.widget.TextView title;
    public final com.zhy.autolayout.AutoFrameLayout top;

    /**
     * Walks the view tree once and casts each slot to its field type, so a view type changed in
     * the layout but not here fails with ClassCastException. The 0 passed to super is the number
     * of observable local fields, which is why onFieldChange has nothing to handle.
     */
    public ActivityEditInfoHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 24 is the highest slot (23, status_bar_background) plus one. An id given a larger slot
        // needs a larger size here.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.accountSecurity = (android.widget.TextView) bindings[19];
        this.authenticationInfo = (android.widget.TextView) bindings[21];
        this.authenticationInfoContainer = (com.zhy.autolayout.AutoFrameLayout) bindings[20];
        this.avatar = (android.widget.ImageView) bindings[5];
        this.back = (android.widget.ImageView) bindings[2];
        this.bindPhone = (com.zhy.autolayout.AutoLinearLayout) bindings[15];
        this.birthday = (android.widget.TextView) bindings[13];
        this.city = (android.widget.TextView) bindings[11];
        this.editAccount = (com.zhy.autolayout.AutoLinearLayout) bindings[18];
        this.editAddress = (com.zhy.autolayout.AutoLinearLayout) bindings[17];
        this.editAvatar = (com.zhy.autolayout.AutoLinearLayout) bindings[4];
        this.editBirthday = (com.zhy.autolayout.AutoLinearLayout) bindings[12];
        this.editCity = (com.zhy.autolayout.AutoLinearLayout) bindings[10];
        this.editName = (com.zhy.autolayout.AutoLinearLayout) bindings[6];
        this.editSex = (com.zhy.autolayout.AutoLinearLayout) bindings[8];
        this.mobile = (android.widget.TextView) bindings[16];
        this.nickName = (android.widget.TextView) bindings[7];
        this.perfectUserInfo = (com.zhy.autolayout.AutoLinearLayout) bindings[14];
        this.progress = (android.widget.ProgressBar) bindings[22];
        this.root = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        // Clears the layout tag after mapBindings has used it to recognise the root.
        this.root.setTag(null);
        this.sex = (android.widget.TextView) bindings[9];
        this.statusBarBackground = (android.view.View) bindings[23];
        this.title = (android.widget.TextView) bindings[3];
        this.top = (com.zhy.autolayout.AutoFrameLayout) bindings[1];
        // Attaches this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then asks the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is after construction or invalidateAll and
     * before the next executeBindings.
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
     * No variable ids are handled here, so every call returns false whatever the id or value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * With no observable fields registered, no field change calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and resets the dirty bits inside the lock. No expressions read them, so the views are
     * left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityEditInfoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout resource to DataBindingUtil.inflate. The root supplies layout params and,
     * when attachToRoot is true, also becomes the parent.
     */
    @NonNull
    public static ActivityEditInfoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEditInfoHomeBinding)android.databinding.DataBindingUtil.<ActivityEditInfoHomeBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_edit_info_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditInfoHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the root-tag check
     * still runs.
     */
    @NonNull
    public static ActivityEditInfoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_edit_info_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditInfoHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag, including a view with no tag,
     * because equals is called on the literal. For example, the root of activity_evaluate throws,
     * and its tag is put in the message.
     */
    @NonNull
    public static ActivityEditInfoHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_edit_info_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditInfoHomeBinding(bindingComponent, view);
    }
}
