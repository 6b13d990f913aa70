/*
 * Binds the fragment_me_common layout to typed fields, so callers reach its fifteen views that
 * have ids without looking each one up. The static id table maps each view id to a slot. The
 * constructor hands that table to mapBindings, which walks the inflated tree once and returns the
 * views in an array indexed by slot; each slot is then cast into its field. The layout declares no
 * variables or expressions, so the dirty-flag methods only track whether a rebind is pending.
 * Callers get an instance through an inflate overload, or through bind on a root already inflated
 * from this layout.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.ui.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the views of fragment_me_common, shared by the common user's and the girl's page.
 */
public class FragmentMeCommonBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no other layouts through include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take the next slots in layout order.
        sViewsWithIds.put(R.id.setting, 1);
        // Example: mapBindings stores the view with id avatar at index 2, and the constructor
        // casts bindings[2] to CircleImageView.
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.tv_sharecount, 4);
        sViewsWithIds.put(R.id.ll_qingdou_detial, 5);
        sViewsWithIds.put(R.id.moneyNum, 6);
        sViewsWithIds.put(R.id.home, 7);
        sViewsWithIds.put(R.id.home_icon, 8);
        sViewsWithIds.put(R.id.goddess_text, 9);
        sViewsWithIds.put(R.id.user_order_list, 10);
        sViewsWithIds.put(R.id.user_collection_list, 11);
        sViewsWithIds.put(R.id.user_message_list, 12);
        sViewsWithIds.put(R.id.my_wallet, 13);
        sViewsWithIds.put(R.id.my_crowd_funding, 14);
        sViewsWithIds.put(R.id.my_albums, 15);
    }

    // views
    public final CircleImageView avatar;
    public final TextView goddessText;
    public final AutoLinearLayout home;
    public final ImageView homeIcon;
    public final AutoLinearLayout llQingdouDetial;
    /**
     * Kept only so its tag can be cleared; the root has no id and sits at slot 0.
     */
    private final ScrollView mboundView0;
    public final TextView moneyNum;
    public final AutoLinearLayout myAlbums;
    public final AutoLinearLayout myCrowdFunding;
    public final AutoLinearLayout myWallet;
    public final TextView name;
    public final ImageView setting;
    public final TextView tvSharecount;
    public final AutoLinearLayout userCollectionList;
    public final AutoLinearLayout userMessageList;
    public final AutoLinearLayout userOrderList;
    // status
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are tracked, which fits onFieldChange
     * returning false. Each cast below must match the view's type in the layout, or construction
     * throws ClassCastException.
     */
    public FragmentMeCommonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 16 is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[2];
        this.goddessText = (TextView) bindings[9];
        this.home = (AutoLinearLayout) bindings[7];
        this.homeIcon = (ImageView) bindings[8];
        this.llQingdouDetial = (AutoLinearLayout) bindings[5];
        this.mboundView0 = (ScrollView) bindings[0];
        // With its layout tag cleared, the root fails the check in bind() if bound again.
        this.mboundView0.setTag(null);
        this.moneyNum = (TextView) bindings[6];
        this.myAlbums = (AutoLinearLayout) bindings[15];
        this.myCrowdFunding = (AutoLinearLayout) bindings[14];
        this.myWallet = (AutoLinearLayout) bindings[13];
        this.name = (TextView) bindings[3];
        this.setting = (ImageView) bindings[1];
        this.tvSharecount = (TextView) bindings[4];
        this.userCollectionList = (AutoLinearLayout) bindings[11];
        this.userMessageList = (AutoLinearLayout) bindings[12];
        this.userOrderList = (AutoLinearLayout) bindings[10];
        // Stores this binding as the root's tag, so a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1, which has every bit set, with the one flag this layout
            // uses. The write is locked because executeBindings reads and clears the flag under
            // the same lock.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling never holds this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so no field change ever triggers a rebind.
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
            // Zeroing under the lock makes hasPendingBindings report false once this pass has run.
            mDirtyFlags = 0;
        }
    }

    public static FragmentMeCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag through, so layout params come from root even when
        // attachToRoot is false.
        return DataBindingUtil.<FragmentMeCommonBinding>inflate(inflater, R.layout.fragment_me_common, root, attachToRoot, bindingComponent);
    }

    public static FragmentMeCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeCommonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.fragment_me_common, null, false), bindingComponent);
    }

    public static FragmentMeCommonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeCommonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_me_common carries this tag. Any other view throws.
        if (!"layout/fragment_me_common_0".equals(view.getTag())) {
            // The message includes the tag that was found, which is null for a view with no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeCommonBinding(bindingComponent, view);
    }
}
