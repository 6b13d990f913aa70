/*
 * Gives typed access to the views of the fragment_user_moment layout, 29 identified views under a
 * FrameLayout root. The static table gives each id a slot number. The constructor lets mapBindings
 * fill a 30-slot array in one pass over the tree and casts each slot to the field's declared type.
 * That type is sometimes a plain View, sometimes a RecyclerView or a RecyclerRefreshLayout from an
 * outside library. The layout binds no variables, so the dirty flag only records a pending first
 * pass, which executeBindings clears. The inflate and bind factories all reach the constructor
 * through bind or DataBindingUtil, and bind checks the root's layout tag first.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout;
import com.dinuscxj.refresh.RecyclerRefreshLayout;

public class FragmentUserMomentBinding extends ViewDataBinding {

    /**
     * Null: no included binding layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is held for the root, so the 29 ids fill slots 1 to 29 in order. An entry's
        // number must match the index cast in the constructor. Otherwise a field receives the
        // wrong view or a ClassCastException is thrown.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.background_place_holder, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.close_rank, 4);
        sViewsWithIds.put(R.id.qin_avatar, 5);
        sViewsWithIds.put(R.id.detail_container, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.vip, 8);
        sViewsWithIds.put(R.id.record_container, 9);
        sViewsWithIds.put(R.id.record, 10);
        sViewsWithIds.put(R.id.authentication_info_container, 11);
        sViewsWithIds.put(R.id.authentication, 12);
        sViewsWithIds.put(R.id.money_container, 13);
        sViewsWithIds.put(R.id.total_money, 14);
        sViewsWithIds.put(R.id.today_money, 15);
        sViewsWithIds.put(R.id.follows, 16);
        sViewsWithIds.put(R.id.fans, 17);
        sViewsWithIds.put(R.id.works, 18);
        sViewsWithIds.put(R.id.num_container, 19);
        sViewsWithIds.put(R.id.moments, 20);
        sViewsWithIds.put(R.id.works_list, 21);
        sViewsWithIds.put(R.id.ptr, 22);
        sViewsWithIds.put(R.id.moment_list, 23);
        sViewsWithIds.put(R.id.load_more, 24);
        sViewsWithIds.put(R.id.chat_space_footer, 25);
        sViewsWithIds.put(R.id.space_footer, 26);
        sViewsWithIds.put(R.id.top, 27);
        sViewsWithIds.put(R.id.camera, 28);
        sViewsWithIds.put(R.id.status_bar_background, 29);
    }

    // views
    @Nullable
    public final TextView authentication;
    @Nullable
    public final LinearLayout authenticationInfoContainer;
    @Nullable
    public final ImageView avatar;
    @Nullable
    public final ImageView background;
    @Nullable
    public final ImageView backgroundPlaceHolder;
    @Nullable
    public final ImageView camera;
    /**
     * Typed as plain View, as are spaceFooter and statusBarBackground, so only View methods are
     * available without a cast.
     */
    @Nullable
    public final View chatSpaceFooter;
    @Nullable
    public final LinearLayout closeRank;
    @Nullable
    public final LinearLayout detailContainer;
    @Nullable
    public final LinearLayout fans;
    @Nullable
    public final LinearLayout follows;
    @Nullable
    public final LinearLayout header;
    @Nullable
    public final LoadingMoreLayout loadMore;
    /**
     * The FrameLayout root is always in slot 0. It has no id entry and is located by its layout
     * tag.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    public final RecyclerView momentList;
    @Nullable
    public final LinearLayout moments;
    @Nullable
    public final LinearLayout moneyContainer;
    @Nullable
    public final LinearLayout numContainer;
    /**
     * Slot 22 holds the refresh layout. The moment list and load-more views take the next slots,
     * 23 and 24.
     */
    @Nullable
    public final RecyclerRefreshLayout ptr;
    @Nullable
    public final ImageView qinAvatar;
    @Nullable
    public final ImageView record;
    @Nullable
    public final LinearLayout recordContainer;
    @Nullable
    public final View spaceFooter;
    @Nullable
    public final View statusBarBackground;
    @Nullable
    public final TextView todayMoney;
    @Nullable
    public final FrameLayout top;
    @Nullable
    public final TextView totalMoney;
    @Nullable
    public final ImageView vip;
    @Nullable
    public final RelativeLayout works;
    @Nullable
    public final RecyclerView worksList;
    // status
    private long mDirtyFlags = -1L;

    public FragmentUserMomentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 30 slots are the 29 id entries plus the root. For example, R.id.moment_list maps to slot
        // 23, so bindings[23] is cast to RecyclerView and stored as momentList.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.authentication = (TextView) bindings[12];
        this.authenticationInfoContainer = (LinearLayout) bindings[11];
        this.avatar = (ImageView) bindings[7];
        this.background = (ImageView) bindings[3];
        this.backgroundPlaceHolder = (ImageView) bindings[2];
        this.camera = (ImageView) bindings[28];
        // Cast to View, matching the field type. A different element in the layout would still
        // pass this cast.
        this.chatSpaceFooter = (View) bindings[25];
        this.closeRank = (LinearLayout) bindings[4];
        this.detailContainer = (LinearLayout) bindings[6];
        this.fans = (LinearLayout) bindings[17];
        this.follows = (LinearLayout) bindings[16];
        this.header = (LinearLayout) bindings[1];
        this.loadMore = (LoadingMoreLayout) bindings[24];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping, so a later bind on this root throws.
        this.mboundView0.setTag(null);
        this.momentList = (RecyclerView) bindings[23];
        this.moments = (LinearLayout) bindings[20];
        this.moneyContainer = (LinearLayout) bindings[13];
        this.numContainer = (LinearLayout) bindings[19];
        // This cast requires the layout's ptr element to be a RecyclerRefreshLayout or a subclass.
        // Otherwise construction fails here.
        this.ptr = (RecyclerRefreshLayout) bindings[22];
        this.qinAvatar = (ImageView) bindings[5];
        this.record = (ImageView) bindings[10];
        this.recordContainer = (LinearLayout) bindings[9];
        this.spaceFooter = (View) bindings[26];
        this.statusBarBackground = (View) bindings[29];
        this.todayMoney = (TextView) bindings[15];
        this.top = (FrameLayout) bindings[27];
        this.totalMoney = (TextView) bindings[14];
        this.vip = (ImageView) bindings[8];
        this.works = (RelativeLayout) bindings[18];
        this.worksList = (RecyclerView) bindings[21];
        setRootTag(root);
        // The flags begin at -1 (every bit set). This narrows them to 1 and schedules a pass, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock before requestRebind, so the pass it schedules sees
     * the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true for any nonzero value: the starting -1, or 1 after invalidateAll.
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
     * No variables are declared, so every variable id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    // The layout has no bound expressions; this only clears the dirty flags.
    @Override
    protected void executeBindings() {
        // The copied flags are not used afterwards, since no expressions depend on them. Only the
        // reset matters.
        long dirtyFlags = 0;
        // Read and reset share the lock with invalidateAll. An invalidate that comes after the
        // reset sets the bit again and requests a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are tracked, so change notices never mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @NonNull
    public static FragmentUserMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component. The parent and attach flag are passed on
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_user_moment into root and returns the binding for the
        // resulting view.
        return (FragmentUserMomentBinding)DataBindingUtil.<FragmentUserMomentBinding>inflate(inflater, R.layout.fragment_user_moment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the root carries no container layout
        // params before bind checks it.
        return bind(inflater.inflate(R.layout.fragment_user_moment, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserMomentBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserMomentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_user_moment and not yet bound carries this tag. Any
        // other tag, or null, throws a RuntimeException naming the value found.
        if (!"layout/fragment_user_moment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserMomentBinding(bindingComponent, view);
    }
}
