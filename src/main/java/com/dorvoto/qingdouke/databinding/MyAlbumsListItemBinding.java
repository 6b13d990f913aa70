/*
 * Binds the album list item layout, whose FrameLayout root stays private while fourteen views
 * become public fields: one ImageView for the cover and TextViews for everything else. inflate
 * either calls DataBindingUtil or inflates without a parent and passes the view to bind. bind
 * checks the layout tag and then constructs the binding, which resolves the views in one
 * mapBindings pass and asks for a rebind. The layout has no variables or observed fields, so
 * executeBindings only clears mDirtyFlags, and all text and images are set by callers through the
 * fields.
 */
package com.dorvoto.qingdouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorvoto.qingdouke.R;

public class MyAlbumsListItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, not the order of the fields. For example, R.id.yesterday takes
        // slot 13 and R.id.total takes slot 14, so the constructor reads bindings[13] into
        // yesterday and bindings[14] into total.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.real_price, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.impression, 5);
        sViewsWithIds.put(R.id.girl_name, 6);
        sViewsWithIds.put(R.id.photographer_benefit, 7);
        sViewsWithIds.put(R.id.photographer_name, 8);
        sViewsWithIds.put(R.id.girl_benefit, 9);
        sViewsWithIds.put(R.id.buy_num, 10);
        sViewsWithIds.put(R.id.buyer_num, 11);
        sViewsWithIds.put(R.id.today, 12);
        sViewsWithIds.put(R.id.yesterday, 13);
        sViewsWithIds.put(R.id.total, 14);
    }
    // views
    @NonNull
    public final android.widget.TextView buyNum;
    @NonNull
    public final android.widget.TextView buyerNum;
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.TextView girlBenefit;
    @NonNull
    public final android.widget.TextView girlName;
    @NonNull
    public final android.widget.TextView impression;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView photographerBenefit;
    @NonNull
    public final android.widget.TextView photographerName;
    @NonNull
    public final android.widget.TextView realPrice;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView today;
    @NonNull
    public final android.widget.TextView total;
    @NonNull
    public final android.widget.TextView yesterday;

    public MyAlbumsListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 15 is slot 0 for the root plus slots 1 to 14 from sViewsWithIds; adding an
        // id means raising this count and reading the new slot below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.buyNum = (android.widget.TextView) bindings[10];
        this.buyerNum = (android.widget.TextView) bindings[11];
        // Slot 3 is the only ImageView among the mapped views, so R.id.cover must name an image
        // view in the layout for this cast to succeed.
        this.cover = (android.widget.ImageView) bindings[3];
        this.girlBenefit = (android.widget.TextView) bindings[9];
        this.girlName = (android.widget.TextView) bindings[6];
        this.impression = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag stops bind from accepting this view a second time.
        this.mboundView0.setTag(null);
        this.photographerBenefit = (android.widget.TextView) bindings[7];
        this.photographerName = (android.widget.TextView) bindings[8];
        this.realPrice = (android.widget.TextView) bindings[2];
        this.time = (android.widget.TextView) bindings[1];
        this.title = (android.widget.TextView) bindings[4];
        this.today = (android.widget.TextView) bindings[12];
        this.total = (android.widget.TextView) bindings[14];
        this.yesterday = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // Invoked after every field is assigned; it sets mDirtyFlags to 1 and asks for a later
        // executeBindings.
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

    /**
     * Always false, because no variable id matches anything in this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
            return variableSet;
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
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyAlbumsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyAlbumsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MyAlbumsListItemBinding>inflate(inflater, R.layout.my_albums_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyAlbumsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyAlbumsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and left unattached, and then bind checks it
        // before building the binding.
        return bind(inflater.inflate(R.layout.my_albums_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static MyAlbumsListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyAlbumsListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // the root view carries the layout tag written by the data binding compiler
        if (!"layout/my_albums_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyAlbumsListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
