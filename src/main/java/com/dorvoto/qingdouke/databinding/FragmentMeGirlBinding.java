/*
 * Gives typed access to the views of the fragment_me_girl layout without any findViewById calls.
 * The static table assigns each view id a slot number. The constructor has mapBindings walk the
 * inflated tree once, filling a 23-slot array, and casts each slot into a public field. The layout
 * binds no variables, so the dirty-flag methods only track whether a first pass is still pending,
 * and executeBindings just clears it. Instances come from the inflate or bind factories, which
 * check the root's layout tag before constructing.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class FragmentMeGirlBinding extends ViewDataBinding {

    /**
     * Always null, so mapBindings is given no include table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is an index into the bindings array built in the constructor. Slot 0 is left
        // for the root, so the ids take 1 to 22. Renumbering an entry without changing the
        // matching cast below hands a field the wrong view or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.girl_avatar_container, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.authentication, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.user_id, 6);
        sViewsWithIds.put(R.id.money_container, 7);
        sViewsWithIds.put(R.id.total_money, 8);
        sViewsWithIds.put(R.id.today_money, 9);
        sViewsWithIds.put(R.id.works, 10);
        sViewsWithIds.put(R.id.album_num, 11);
        sViewsWithIds.put(R.id.follow_num, 12);
        sViewsWithIds.put(R.id.fans_num, 13);
        sViewsWithIds.put(R.id.money_num, 14);
        sViewsWithIds.put(R.id.moment, 15);
        sViewsWithIds.put(R.id.message, 16);
        sViewsWithIds.put(R.id.order, 17);
        sViewsWithIds.put(R.id.history, 18);
        sViewsWithIds.put(R.id.call_service, 19);
        sViewsWithIds.put(R.id.my_wallet, 20);
        sViewsWithIds.put(R.id.my_albums, 21);
        sViewsWithIds.put(R.id.my_crowd_funding, 22);
    }

    // views
    @Nullable
    public final TextView albumNum;
    @Nullable
    public final TextView authentication;
    @Nullable
    public final ImageView avatar;
    @Nullable
    public final LinearLayout callService;
    @Nullable
    public final LinearLayout edit;
    @Nullable
    public final TextView fansNum;
    @Nullable
    public final TextView followNum;
    @Nullable
    public final FrameLayout girlAvatarContainer;
    @Nullable
    public final LinearLayout history;
    /**
     * The root ScrollView, always in slot 0. It has no entry in the id table, so mapBindings finds
     * it through its layout tag instead.
     */
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    public final LinearLayout message;
    @Nullable
    public final LinearLayout moment;
    @Nullable
    public final LinearLayout moneyContainer;
    @Nullable
    public final TextView moneyNum;
    @Nullable
    public final LinearLayout myAlbums;
    @Nullable
    public final LinearLayout myCrowdFunding;
    @Nullable
    public final LinearLayout myWallet;
    @Nullable
    public final TextView name;
    @Nullable
    public final LinearLayout order;
    @Nullable
    public final TextView todayMoney;
    @Nullable
    public final TextView totalMoney;
    @Nullable
    public final TextView userId;
    @Nullable
    public final LinearLayout works;
    // status
    private long mDirtyFlags = -1L;

    public FragmentMeGirlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is the slot count: the 22 id entries plus the root. For example, R.id.money_container
        // maps to slot 7, so bindings[7] becomes moneyContainer below.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.albumNum = (TextView) bindings[11];
        this.authentication = (TextView) bindings[4];
        this.avatar = (ImageView) bindings[2];
        this.callService = (LinearLayout) bindings[19];
        this.edit = (LinearLayout) bindings[5];
        this.fansNum = (TextView) bindings[13];
        this.followNum = (TextView) bindings[12];
        this.girlAvatarContainer = (FrameLayout) bindings[1];
        this.history = (LinearLayout) bindings[18];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout tag that let mapBindings recognise the root. Because of this, bind on
        // a root that is already bound fails the tag check.
        this.mboundView0.setTag(null);
        this.message = (LinearLayout) bindings[16];
        this.moment = (LinearLayout) bindings[15];
        this.moneyContainer = (LinearLayout) bindings[7];
        this.moneyNum = (TextView) bindings[14];
        this.myAlbums = (LinearLayout) bindings[21];
        this.myCrowdFunding = (LinearLayout) bindings[22];
        this.myWallet = (LinearLayout) bindings[20];
        this.name = (TextView) bindings[3];
        this.order = (LinearLayout) bindings[17];
        this.todayMoney = (TextView) bindings[9];
        this.totalMoney = (TextView) bindings[8];
        this.userId = (TextView) bindings[6];
        this.works = (LinearLayout) bindings[10];
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set). invalidateAll narrows it to 1 and schedules a
        // pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock before asking the base class to schedule
     * executeBindings, so the scheduled pass sees the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, or after invalidateAll, until executeBindings resets the flags to 0.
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
     * The layout declares no variables, so every id is rejected with false and nothing is stored.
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
        // Read and reset happen under the same lock as invalidateAll. A later invalidate sets the
        // bit again and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered, so a change notice never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @NonNull
    public static FragmentMeGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes the parent and attach flag through, so layout
        // params come from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMeGirlBinding)DataBindingUtil.<FragmentMeGirlBinding>inflate(inflater, R.layout.fragment_me_girl, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMeGirlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root gets no container layout params. The
        // result is then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_me_girl, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMeGirlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeGirlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_me_girl, or already bound, fails here. For a null
        // tag the message ends in "null".
        if (!"layout/fragment_me_girl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeGirlBinding(bindingComponent, view);
    }
}
