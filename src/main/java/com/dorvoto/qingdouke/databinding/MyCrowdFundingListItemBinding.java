/*
 * Binds the crowd-funding list item layout and exposes eleven id-bearing views as public fields
 * over a private FrameLayout root. Callers use inflate, which either calls DataBindingUtil or
 * inflates detached and calls bind, or they call bind directly on a view. bind checks the layout
 * tag and constructs the binding, which fills the fields from one mapBindings pass and then asks
 * for a rebind. There are no variables, so the rebind only clears mDirtyFlags, and callers set
 * view contents through the fields.
 */
package com.dorvoto.qingdouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorvoto.qingdouke.R;

public class MyCrowdFundingListItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 11. For example, R.id.status maps to slot 4, so the
        // constructor casts bindings[4] to the ImageView field status, while slot 5,
        // album_order_view, is cast to a LinearLayout.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.album_order_view, 5);
        sViewsWithIds.put(R.id.support_order_view, 6);
        sViewsWithIds.put(R.id.girl_name, 7);
        sViewsWithIds.put(R.id.tripshoot_plan, 8);
        sViewsWithIds.put(R.id.already_crowed, 9);
        sViewsWithIds.put(R.id.supporter_num, 10);
        sViewsWithIds.put(R.id.residual_time, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout albumOrderView;
    @NonNull
    public final android.widget.TextView alreadyCrowed;
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.TextView girlName;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView residualTime;
    @NonNull
    public final android.widget.ImageView status;
    @NonNull
    public final android.widget.LinearLayout supportOrderView;
    @NonNull
    public final android.widget.TextView supporterNum;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tripshootPlan;

    public MyCrowdFundingListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 12 slots are the root at 0 plus the eleven ids, and the count must stay one more
        // than the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.albumOrderView = (android.widget.LinearLayout) bindings[5];
        this.alreadyCrowed = (android.widget.TextView) bindings[9];
        this.cover = (android.widget.ImageView) bindings[2];
        this.girlName = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root loses its layout tag here, so any later bind call on the same view is refused
        // by the tag check.
        this.mboundView0.setTag(null);
        this.residualTime = (android.widget.TextView) bindings[11];
        this.status = (android.widget.ImageView) bindings[4];
        this.supportOrderView = (android.widget.LinearLayout) bindings[6];
        this.supporterNum = (android.widget.TextView) bindings[10];
        this.time = (android.widget.TextView) bindings[1];
        this.title = (android.widget.TextView) bindings[3];
        this.tripshootPlan = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Kept as the last step so the rebind it asks for starts only once every view field is
        // set; it leaves mDirtyFlags at 1.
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
     * No variables exist here, so the result is false for every id.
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
    public static MyCrowdFundingListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates my_crowd_funding_list_item under root, attaching it only when attachToRoot is true,
     * and returns the binding for that view.
     */
    @NonNull
    public static MyCrowdFundingListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MyCrowdFundingListItemBinding>inflate(inflater, R.layout.my_crowd_funding_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyCrowdFundingListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyCrowdFundingListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and passes the result to bind.
        return bind(inflater.inflate(R.layout.my_crowd_funding_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static MyCrowdFundingListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyCrowdFundingListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // the root view carries the layout tag written by the data binding compiler
        if (!"layout/my_crowd_funding_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyCrowdFundingListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
