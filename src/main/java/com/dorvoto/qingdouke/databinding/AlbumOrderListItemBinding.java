/*
 * Binds the album_order_list_item layout, giving typed fields for the order time, price, cover,
 * title, three effect entries and a button. Callers build it with the inflate overloads, which go
 * through DataBindingUtil or inflate unattached and call bind. They can also call bind on a view
 * whose root tag matches this layout. The constructor runs mapBindings once and casts the slots
 * into fields. The root AutoFrameLayout is kept private. No variables are declared, so rebinds
 * only reset mDirtyFlags.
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
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class AlbumOrderListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view id to array slot for mapBindings; ids run from slot 1 (time) to slot 9
     * (button) because slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AutoLinearLayout albumOrderView;
    public final TextView button;
    public final ImageView cover;
    public final TextView effectList1;
    public final TextView effectList2;
    public final TextView effectList3;
    private final AutoFrameLayout mboundView0;
    public final TextView realPrice;
    public final TextView time;
    public final TextView title;
    /**
     * Rebind-pending marker; invalidateAll sets it to 1 and executeBindings resets it to 0, both
     * under the lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.real_price, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.album_order_view, 5);
        sViewsWithIds.put(R.id.effect_list1, 6);
        sViewsWithIds.put(R.id.effect_list2, 7);
        sViewsWithIds.put(R.id.effect_list3, 8);
        sViewsWithIds.put(R.id.button, 9);
    }

    public AlbumOrderListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Ten entries: the root plus nine ids. For example, album_order_view in slot 5 must be an
        // AutoLinearLayout, or the cast throws.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.albumOrderView = (AutoLinearLayout) bindings[5];
        this.button = (TextView) bindings[9];
        this.cover = (ImageView) bindings[3];
        this.effectList1 = (TextView) bindings[6];
        this.effectList2 = (TextView) bindings[7];
        this.effectList3 = (TextView) bindings[8];
        // The root is an AutoFrameLayout held privately; callers reach it through the binding's
        // root view.
        this.mboundView0 = (AutoFrameLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        this.realPrice = (TextView) bindings[2];
        this.time = (TextView) bindings[1];
        this.title = (TextView) bindings[4];
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings after the lock has been released.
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

    /**
     * Always false, since the layout defines no variables to accept.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so nothing here causes a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The lock makes the read and reset of the flag atomic; no views are updated afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AlbumOrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumOrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates album_order_list_item and lets DataBindingUtil create this class, attaching to
        // root only when asked.
        return (AlbumOrderListItemBinding) DataBindingUtil.inflate(inflater, R.layout.album_order_list_item, root, attachToRoot, bindingComponent);
    }

    public static AlbumOrderListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumOrderListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.album_order_list_item, null, false), bindingComponent);
    }

    public static AlbumOrderListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumOrderListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than "layout/album_order_list_item_0", including null, produces a
        // RuntimeException.
        if ("layout/album_order_list_item_0".equals(view.getTag())) {
            return new AlbumOrderListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
