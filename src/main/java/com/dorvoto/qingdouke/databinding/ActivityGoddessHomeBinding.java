/*
 * Gives the activity_goddess_home screen direct references to its views, so callers need no id
 * lookups. The static inflate and bind methods create an instance. The constructor walks the view
 * tree once through mapBindings, casts each array slot to its field, registers itself on the root
 * and marks everything dirty. The layout declares no variables, so setVariable, onFieldChange and
 * executeBindings have nothing to update, and the public view fields are all a caller uses.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.springview.widget.SpringView;

public class ActivityGoddessHomeBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final RelativeLayout back;
    public final ListView list;
    public final RelativeLayout loading;
    private final RelativeLayout mboundView0;
    public final ImageView sendDynamic;
    public final SpringView springView;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 (the root)
        // and slot 1 (the loading view) are not listed here, because mapBindings finds them by
        // their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spring_view, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.send_dynamic, 4);
        sViewsWithIds.put(R.id.back, 5);
    }

    public ActivityGoddessHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The 6 is the slot count, one more than the highest index 5; for example R.id.back maps
        // to 5, so it ends up in bindings[5].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (RelativeLayout) bindings[5];
        this.list = (ListView) bindings[3];
        this.loading = (RelativeLayout) bindings[1];
        // The loading view and the root were found through tags set in the layout; clearing them
        // leaves both tags as null once mapping is done.
        this.loading.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.sendDynamic = (ImageView) bindings[4];
        this.springView = (SpringView) bindings[2];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit; requestRebind then schedules executeBindings, which resets
            // the flags to 0.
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
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // With no variables to write into the views, the flags are only read and cleared;
            // after this, hasPendingBindings returns false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityGoddessHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoddessHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGoddessHomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_goddess_home, root, attachToRoot, bindingComponent);
    }

    public static ActivityGoddessHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoddessHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_goddess_home, null, false), bindingComponent);
    }

    public static ActivityGoddessHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoddessHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view throws, including one
        // whose tag is null, and the message then ends in "null".
        if ("layout/activity_goddess_home_0".equals(view.getTag())) {
            return new ActivityGoddessHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
