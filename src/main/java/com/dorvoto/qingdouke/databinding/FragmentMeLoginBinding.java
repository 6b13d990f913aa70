/*
 * Gives typed access to the views of the fragment_me_login layout through public fields. A static
 * table gives each id a slot number. The constructor lets mapBindings fill a 12-slot array from
 * the inflated tree and casts each slot into its field. The layout binds no variables, so the
 * dirty flag only records whether the first pass is still due. The inflate and bind factories all
 * end in a constructor call, and bind first verifies the root's layout tag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentMeLoginBinding extends ViewDataBinding {

    /**
     * Null because this layout pulls in no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the 11 ids use 1 to 11. Each number must match the
        // index cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.moneyNum, 4);
        sViewsWithIds.put(R.id.tv_sharecount, 5);
        sViewsWithIds.put(R.id.user_order_list, 6);
        sViewsWithIds.put(R.id.user_collection_list, 7);
        sViewsWithIds.put(R.id.user_message_list, 8);
        sViewsWithIds.put(R.id.rl_setting, 9);
        sViewsWithIds.put(R.id.settings, 10);
        sViewsWithIds.put(R.id.iv_right_more, 11);
    }

    // views
    @Nullable
    public final CircleImageView avatar;
    @Nullable
    public final ImageView ivRightMore;
    @NonNull
    public final AutoLinearLayout login;
    /**
     * The root ScrollView sits in slot 0. It is found by its layout tag, not by an id.
     */
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    public final TextView moneyNum;
    @Nullable
    public final TextView name;
    @Nullable
    public final AutoRelativeLayout rlSetting;
    @Nullable
    public final ImageView settings;
    @Nullable
    public final TextView tvSharecount;
    @Nullable
    public final AutoLinearLayout userCollectionList;
    @Nullable
    public final AutoLinearLayout userMessageList;
    @Nullable
    public final AutoLinearLayout userOrderList;
    // status
    private long mDirtyFlags = -1L;

    public FragmentMeLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots cover 11 ids plus the root. For example, R.id.rl_setting maps to slot 9 and is
        // cast to AutoRelativeLayout, while R.id.settings maps to slot 10 and becomes an
        // ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[2];
        this.ivRightMore = (ImageView) bindings[11];
        this.login = (AutoLinearLayout) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the layout tag once mapping is done. A second bind on this root would then fail
        // the tag check.
        this.mboundView0.setTag(null);
        this.moneyNum = (TextView) bindings[4];
        this.name = (TextView) bindings[3];
        this.rlSetting = (AutoRelativeLayout) bindings[9];
        this.settings = (ImageView) bindings[10];
        this.tvSharecount = (TextView) bindings[5];
        this.userCollectionList = (AutoLinearLayout) bindings[7];
        this.userMessageList = (AutoLinearLayout) bindings[8];
        this.userOrderList = (AutoLinearLayout) bindings[6];
        setRootTag(root);
        // The flags begin at -1. This call sets them to 1 and requests a pass, so
        // hasPendingBindings reports true until that pass clears them.
        invalidateAll();
    }

    /**
     * The bit is written under the lock before requestRebind, so the scheduled executeBindings
     * finds it set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag value counts as pending, including the starting -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    // The layout has no bound expressions; this only clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags as one locked step against invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Nothing observable is registered, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @NonNull
    public static FragmentMeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_me_login into root, attaching it only when
        // attachToRoot is true.
        return (FragmentMeLoginBinding)DataBindingUtil.<FragmentMeLoginBinding>inflate(inflater, R.layout.fragment_me_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the root has no container layout params before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.fragment_me_login, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMeLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. Any other value, including null or a tag cleared
        // by an earlier binding, throws with the actual tag in the message.
        if (!"layout/fragment_me_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeLoginBinding(bindingComponent, view);
    }
}
