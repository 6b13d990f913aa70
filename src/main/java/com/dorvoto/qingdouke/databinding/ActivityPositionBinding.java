/*
 * Binds the activity_position layout: a header with back and search controls, a search EditText, a
 * ListView and a loading RelativeLayout. Two views, the root and loading, reach the bindings array
 * through binding tags, and the other eight reach it through the id table. The constructor casts
 * every slot into a field, clears both tags, stores the binding on the root and invalidates. With
 * no variables, executeBindings only resets mDirtyFlags. The static inflate and bind methods are
 * the entry points, and bind refuses a view whose tag does not match this layout.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.qingdouke.R;

public class ActivityPositionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are filled by tagged views (the root and
        // loading), which have no entry here.
        sViewsWithIds.put(R.id.relativeLayout9, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.relativeLayout10, 4);
        sViewsWithIds.put(R.id.search_edit, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.imageView6, 7);
        sViewsWithIds.put(R.id.relativeLayout11, 8);
        sViewsWithIds.put(R.id.position_list, 9);
    }
    private long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout back;
    public final android.widget.ImageView imageView6;
    /**
     * Reached at slot 1 through its binding tag, since it has no id entry in sViewsWithIds.
     */
    public final android.widget.RelativeLayout loading;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ListView positionList;
    public final android.widget.RelativeLayout relativeLayout10;
    public final android.widget.RelativeLayout relativeLayout11;
    public final android.widget.RelativeLayout relativeLayout9;
    public final android.widget.RelativeLayout search;
    public final android.widget.EditText searchEdit;

    public ActivityPositionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover indices 0 to 9, where 9 is the highest value in the table
        // (position_list).
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (android.widget.RelativeLayout) bindings[3];
        this.imageView6 = (android.widget.ImageView) bindings[7];
        this.loading = (android.widget.RelativeLayout) bindings[1];
        // Like the root, loading carries a binding tag that is cleared once the view is collected.
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.positionList = (android.widget.ListView) bindings[9];
        this.relativeLayout10 = (android.widget.RelativeLayout) bindings[4];
        this.relativeLayout11 = (android.widget.RelativeLayout) bindings[8];
        this.relativeLayout9 = (android.widget.RelativeLayout) bindings[2];
        this.search = (android.widget.RelativeLayout) bindings[6];
        this.searchEdit = (android.widget.EditText) bindings[5];
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing the flags under the lock is the whole effect, because there are no
            // expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static ActivityPositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPositionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_position, root, attachToRoot, bindingComponent);
    }

    public static ActivityPositionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPositionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes are not applied as LayoutParams.
        return bind(inflater.inflate(R.layout.activity_position, null, false), bindingComponent);
    }


    public static ActivityPositionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPositionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's tag, including a view with a
        // null tag.
        if (!"layout/activity_position_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPositionBinding(bindingComponent, view);
    }
}
