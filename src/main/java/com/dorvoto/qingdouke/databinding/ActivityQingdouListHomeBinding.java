/*
 * Gives typed access to the views of the activity_qingdou_list_home tree: the back button, the
 * RecyclerView under the order_list id, and the LoadingMoreLayout. Each inflate overload ends in
 * DataBindingUtil.inflate or in bind, and bind checks the root's layout tag before building the
 * object. The constructor maps the tree once into a four-slot array, casts each slot to its field
 * and marks itself dirty. The layout binds nothing, so a rebind only clears that mark.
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

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout;

/**
 * Holds the views of activity_qingdou_list_home: back, the list and its load-more footer.
 */
public class ActivityQingdouListHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings reads this map to pick the array slot for each view id it meets.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take the next slots in layout order.
        sViewsWithIds.put(R.id.back, 1);
        // The list's id is order_list, which gives the field its orderList name.
        sViewsWithIds.put(R.id.order_list, 2);
        sViewsWithIds.put(R.id.load_more, 3);
    }

    // views
    public final ImageView back;
    public final LoadingMoreLayout loadMore;
    private final LinearLayout mboundView0;
    public final RecyclerView orderList;
    // status
    private long mDirtyFlags = -1L;

    public ActivityQingdouListHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 means no observable local fields are registered.
        super(bindingComponent, root, 0);
        // 4 is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        // Fields are filled by slot number, not in field order: loadMore comes from slot 3 and
        // orderList from slot 2.
        this.loadMore = (LoadingMoreLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After the root's tag is cleared, a second bind on this same root fails the tag check.
        this.mboundView0.setTag(null);
        this.orderList = (RecyclerView) bindings[2];
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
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
            // Non-zero from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables in this layout, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no bound expressions; this only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the same lock invalidateAll uses, so a
            // concurrent invalidation is not lost.
            mDirtyFlags = 0;
        }
    }

    public static ActivityQingdouListHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQingdouListHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding from this layout id and returns it typed.
        return DataBindingUtil.<ActivityQingdouListHomeBinding>inflate(inflater, R.layout.activity_qingdou_list_home, root, attachToRoot, bindingComponent);
    }

    public static ActivityQingdouListHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQingdouListHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_qingdou_list_home, null, false), bindingComponent);
    }

    public static ActivityQingdouListHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQingdouListHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_qingdou_list_home carries this tag. Any other view throws.
        if (!"layout/activity_qingdou_list_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQingdouListHomeBinding(bindingComponent, view);
    }
}
