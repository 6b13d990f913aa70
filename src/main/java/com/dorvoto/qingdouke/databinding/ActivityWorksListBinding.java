/*
 * Exposes the header, profile and list views of the activity_works_list layout as public fields. A
 * binding is built by inflating through DataBindingUtil or by passing an inflated view to bind.
 * bind accepts only a root tagged for this layout. The constructor then resolves the ids with a
 * single mapBindings pass and stores each view. No variables or observable fields are declared, so
 * setVariable and onFieldChange always refuse. A rebind scheduled by invalidateAll only clears
 * mDirtyFlags, and callers fill the views themselves.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivityWorksListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. The twelve ids fill slots 1 to 12, and slot 0 belongs to
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView authentication;
    public final ImageView avatar;
    public final ImageView back;
    public final TextView charm;
    public final TextView description;
    public final TextView fans;
    public final LinearLayout header;
    private final LinearLayout mboundView0;
    public final TextView name;
    public final TextView title;
    public final ImageView vip;
    public final TextView works;
    public final RecyclerView worksList;
    /**
     * Pending-rebind marker guarded by the instance lock; zero means nothing is waiting.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.vip, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.authentication, 7);
        sViewsWithIds.put(R.id.charm, 8);
        sViewsWithIds.put(R.id.works, 9);
        sViewsWithIds.put(R.id.fans, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.works_list, 12);
    }

    public ActivityWorksListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // This value lasts only until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        // 13 slots: the root at index 0 plus the twelve ids. For example, works_list sits in slot
        // 12 and is cast to RecyclerView, so the layout must hold a RecyclerView under that id.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.authentication = (TextView) bindings[7];
        this.avatar = (ImageView) bindings[4];
        this.back = (ImageView) bindings[1];
        this.charm = (TextView) bindings[8];
        this.description = (TextView) bindings[11];
        this.fans = (TextView) bindings[10];
        this.header = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[6];
        this.title = (TextView) bindings[2];
        this.vip = (ImageView) bindings[5];
        this.works = (TextView) bindings[9];
        this.worksList = (RecyclerView) bindings[12];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right away.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind runs after the lock is released, so the scheduled executeBindings can take
        // the same lock.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the 1 set by invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * There are no declared variables, so the caller always gets false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so changes never trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags atomically; no expression updates follow because the layout binds
     * none.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityWorksListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorksListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Selects the binding class through DataBindingUtil using R.layout.activity_works_list.
        return (ActivityWorksListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_works_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityWorksListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorksListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_works_list, null, false), bindingComponent);
    }

    public static ActivityWorksListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorksListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root tag "layout/activity_works_list_0" is accepted; any other tag, or none,
        // raises a RuntimeException.
        if ("layout/activity_works_list_0".equals(view.getTag())) {
            return new ActivityWorksListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
