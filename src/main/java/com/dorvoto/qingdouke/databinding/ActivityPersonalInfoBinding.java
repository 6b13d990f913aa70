/*
 * Binds the activity_personal_info layout, whose root is a LinearLayout, and exposes 28 views as
 * public fields: text views, image views and the container layouts that group them. The
 * constructor asks mapBindings for 29 slots, guided by the static id table, then casts each slot
 * to its field type. A failed cast means the layout's view type and the field type disagree. No
 * variables or observable fields take part, so the only state is mDirtyFlags. invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.qingdouke.R;

public class ActivityPersonalInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here decide which array index each field is read from. R.id.nick_name is
        // put at 19, so nickName is cast from bindings[19]. Changing a number without changing the
        // matching cast in the constructor would assign the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.vip, 4);
        sViewsWithIds.put(R.id.authentication_info_container, 5);
        sViewsWithIds.put(R.id.authentication, 6);
        sViewsWithIds.put(R.id.girl_info, 7);
        sViewsWithIds.put(R.id.measurements, 8);
        sViewsWithIds.put(R.id.cup, 9);
        sViewsWithIds.put(R.id.height, 10);
        sViewsWithIds.put(R.id.weight, 11);
        sViewsWithIds.put(R.id.shoe_size, 12);
        sViewsWithIds.put(R.id.constellation, 13);
        sViewsWithIds.put(R.id.career, 14);
        sViewsWithIds.put(R.id.birthday, 15);
        sViewsWithIds.put(R.id.hobby, 16);
        sViewsWithIds.put(R.id.description, 17);
        sViewsWithIds.put(R.id.common_info, 18);
        sViewsWithIds.put(R.id.nick_name, 19);
        sViewsWithIds.put(R.id.sex, 20);
        sViewsWithIds.put(R.id.city, 21);
        sViewsWithIds.put(R.id.common_height, 22);
        sViewsWithIds.put(R.id.common_weight, 23);
        sViewsWithIds.put(R.id.common_constellation, 24);
        sViewsWithIds.put(R.id.common_career, 25);
        sViewsWithIds.put(R.id.school, 26);
        sViewsWithIds.put(R.id.common_hobby, 27);
        sViewsWithIds.put(R.id.common_description, 28);
    }
    /**
     * Set to -1 so that, before the constructor finishes, every bit reads as dirty. invalidateAll
     * then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.TextView authentication;
    public final android.widget.LinearLayout authenticationInfoContainer;
    public final android.widget.ImageView avatar;
    public final android.widget.ImageView back;
    public final android.widget.TextView birthday;
    public final android.widget.TextView career;
    public final android.widget.TextView city;
    public final android.widget.TextView commonCareer;
    public final android.widget.TextView commonConstellation;
    public final android.widget.TextView commonDescription;
    public final android.widget.TextView commonHeight;
    public final android.widget.TextView commonHobby;
    public final android.widget.LinearLayout commonInfo;
    public final android.widget.TextView commonWeight;
    public final android.widget.TextView constellation;
    public final android.widget.TextView cup;
    public final android.widget.TextView description;
    public final android.widget.LinearLayout girlInfo;
    public final android.widget.TextView height;
    public final android.widget.TextView hobby;
    /**
     * The untagged-by-id root: mapBindings places it in slot 0 by its layout binding tag, not
     * through sViewsWithIds.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView measurements;
    public final android.widget.TextView nickName;
    public final android.widget.TextView school;
    public final android.widget.TextView sex;
    public final android.widget.TextView shoeSize;
    public final android.widget.TextView title;
    public final android.widget.ImageView vip;
    public final android.widget.TextView weight;

    public ActivityPersonalInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The value 29 must exceed the largest slot in the table (28), or mapping
        // common_description would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.authentication = (android.widget.TextView) bindings[6];
        this.authenticationInfoContainer = (android.widget.LinearLayout) bindings[5];
        this.avatar = (android.widget.ImageView) bindings[3];
        this.back = (android.widget.ImageView) bindings[1];
        this.birthday = (android.widget.TextView) bindings[15];
        this.career = (android.widget.TextView) bindings[14];
        this.city = (android.widget.TextView) bindings[21];
        this.commonCareer = (android.widget.TextView) bindings[25];
        this.commonConstellation = (android.widget.TextView) bindings[24];
        this.commonDescription = (android.widget.TextView) bindings[28];
        this.commonHeight = (android.widget.TextView) bindings[22];
        this.commonHobby = (android.widget.TextView) bindings[27];
        this.commonInfo = (android.widget.LinearLayout) bindings[18];
        this.commonWeight = (android.widget.TextView) bindings[23];
        this.constellation = (android.widget.TextView) bindings[13];
        this.cup = (android.widget.TextView) bindings[9];
        this.description = (android.widget.TextView) bindings[17];
        this.girlInfo = (android.widget.LinearLayout) bindings[7];
        this.height = (android.widget.TextView) bindings[10];
        this.hobby = (android.widget.TextView) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's binding tag after collection. setRootTag below then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.measurements = (android.widget.TextView) bindings[8];
        this.nickName = (android.widget.TextView) bindings[19];
        this.school = (android.widget.TextView) bindings[26];
        this.sex = (android.widget.TextView) bindings[20];
        this.shoeSize = (android.widget.TextView) bindings[12];
        this.title = (android.widget.TextView) bindings[2];
        this.vip = (android.widget.ImageView) bindings[4];
        this.weight = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Runs last so every field is assigned before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, since the layout has no variables that need their own bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 if read before
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no cases, so this returns false for any variableId and stores nothing.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change report never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a local copy and zeroing under the lock lets a later invalidateAll set the
            // bit again without being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding. The cast is valid only
        // because the layout id passed is this class's own layout.
        return (ActivityPersonalInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then sends the root through bind so the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_personal_info, null, false), bindingComponent);
    }


    public static ActivityPersonalInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A tag that is null or different makes equals return false, which throws a
        // RuntimeException carrying the actual tag.
        if (!"layout/activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalInfoBinding(bindingComponent, view);
    }
}
