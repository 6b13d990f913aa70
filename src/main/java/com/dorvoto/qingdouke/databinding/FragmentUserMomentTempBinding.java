/*
 * Wraps the user-moment fragment layout and holds a typed reference to each of its 34 id-bearing
 * views, plus the private root FrameLayout. The static inflate and bind methods either inflate the
 * layout or take an existing view. They check its layout tag and then call the constructor, which
 * finds every view in one mapBindings pass using the sViewsWithIds slot table. The constructor
 * ends with invalidateAll, which sets the dirty flag and asks for a rebind, and executeBindings
 * later clears that flag. There are no variables or observable fields, so a rebind changes no
 * view; mDirtyFlags is the only state these methods share.
 */
package com.dorvoto.qingdouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorvoto.qingdouke.R;

public class FragmentUserMomentTempBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null, so mapBindings is told there are no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, with slot 0 left for the
        // root. For example, R.id.chat goes to slot 34, and the constructor reads bindings[34]
        // into chat. An id and slot here must agree with the index and cast used in the
        // constructor, or the wrong view is cast and a ClassCastException follows.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.follow, 13);
        sViewsWithIds.put(R.id.follow_icon, 14);
        sViewsWithIds.put(R.id.follow_text, 15);
        sViewsWithIds.put(R.id.money_container, 16);
        sViewsWithIds.put(R.id.total_money, 17);
        sViewsWithIds.put(R.id.today_money, 18);
        sViewsWithIds.put(R.id.follows, 19);
        sViewsWithIds.put(R.id.fans, 20);
        sViewsWithIds.put(R.id.works, 21);
        sViewsWithIds.put(R.id.num_container, 22);
        sViewsWithIds.put(R.id.moments, 23);
        sViewsWithIds.put(R.id.works_list, 24);
        sViewsWithIds.put(R.id.ptr, 25);
        sViewsWithIds.put(R.id.moment_list, 26);
        sViewsWithIds.put(R.id.load_more, 27);
        sViewsWithIds.put(R.id.chat_space_footer, 28);
        sViewsWithIds.put(R.id.space_footer, 29);
        sViewsWithIds.put(R.id.top, 30);
        sViewsWithIds.put(R.id.back, 31);
        sViewsWithIds.put(R.id.camera, 32);
        sViewsWithIds.put(R.id.status_bar_background, 33);
        sViewsWithIds.put(R.id.chat, 34);
    }
    // views
    @NonNull
    public final android.widget.TextView authentication;
    @NonNull
    public final android.widget.LinearLayout authenticationInfoContainer;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final android.widget.ImageView backgroundPlaceHolder;
    @NonNull
    public final android.widget.ImageView camera;
    @NonNull
    public final android.widget.ImageView chat;
    @NonNull
    public final android.view.View chatSpaceFooter;
    @NonNull
    public final android.widget.LinearLayout closeRank;
    @NonNull
    public final android.widget.LinearLayout detailContainer;
    @NonNull
    public final android.widget.LinearLayout fans;
    @NonNull
    public final android.widget.FrameLayout follow;
    @NonNull
    public final android.widget.ImageView followIcon;
    @NonNull
    public final android.widget.TextView followText;
    @NonNull
    public final android.widget.LinearLayout follows;
    @NonNull
    public final android.widget.LinearLayout header;
    /**
     * An app-defined LoadingMoreLayout, so the cast of slot 27 only succeeds when the layout
     * declares that exact class for load_more.
     */
    @NonNull
    public final com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout loadMore;
    /**
     * The layout root, which has no entry in sViewsWithIds and is reached only through slot 0; it
     * is private, so callers get it through the binding's root rather than through this field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView momentList;
    @NonNull
    public final android.widget.LinearLayout moments;
    @NonNull
    public final android.widget.LinearLayout moneyContainer;
    @NonNull
    public final android.widget.LinearLayout numContainer;
    @NonNull
    public final com.dinuscxj.refresh.RecyclerRefreshLayout ptr;
    @NonNull
    public final android.widget.ImageView qinAvatar;
    @NonNull
    public final android.widget.ImageView record;
    @NonNull
    public final android.widget.LinearLayout recordContainer;
    @NonNull
    public final android.view.View spaceFooter;
    @NonNull
    public final android.view.View statusBarBackground;
    @NonNull
    public final android.widget.TextView todayMoney;
    @NonNull
    public final android.widget.FrameLayout top;
    @NonNull
    public final android.widget.TextView totalMoney;
    @NonNull
    public final android.widget.ImageView vip;
    @NonNull
    public final android.widget.RelativeLayout works;
    @NonNull
    public final android.support.v7.widget.RecyclerView worksList;

    /**
     * The final 0 passed to super is the count of observed local fields, which matches
     * onFieldChange always returning false.
     */
    public FragmentUserMomentTempBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root once and fills a 35-element array: slot 0 holds the root
        // and slots 1 to 34 hold the ids above, so 35 must stay one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.authentication = (android.widget.TextView) bindings[12];
        this.authenticationInfoContainer = (android.widget.LinearLayout) bindings[11];
        this.avatar = (android.widget.ImageView) bindings[7];
        this.back = (android.widget.ImageView) bindings[31];
        this.background = (android.widget.ImageView) bindings[3];
        this.backgroundPlaceHolder = (android.widget.ImageView) bindings[2];
        this.camera = (android.widget.ImageView) bindings[32];
        this.chat = (android.widget.ImageView) bindings[34];
        this.chatSpaceFooter = (android.view.View) bindings[28];
        this.closeRank = (android.widget.LinearLayout) bindings[4];
        this.detailContainer = (android.widget.LinearLayout) bindings[6];
        this.fans = (android.widget.LinearLayout) bindings[20];
        this.follow = (android.widget.FrameLayout) bindings[13];
        this.followIcon = (android.widget.ImageView) bindings[14];
        this.followText = (android.widget.TextView) bindings[15];
        this.follows = (android.widget.LinearLayout) bindings[19];
        this.header = (android.widget.LinearLayout) bindings[1];
        this.loadMore = (com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout) bindings[27];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checks, so calling bind
        // again on this same view throws instead of making a second binding.
        this.mboundView0.setTag(null);
        this.momentList = (android.support.v7.widget.RecyclerView) bindings[26];
        this.moments = (android.widget.LinearLayout) bindings[23];
        this.moneyContainer = (android.widget.LinearLayout) bindings[16];
        this.numContainer = (android.widget.LinearLayout) bindings[22];
        this.ptr = (com.dinuscxj.refresh.RecyclerRefreshLayout) bindings[25];
        this.qinAvatar = (android.widget.ImageView) bindings[5];
        this.record = (android.widget.ImageView) bindings[10];
        this.recordContainer = (android.widget.LinearLayout) bindings[9];
        this.spaceFooter = (android.view.View) bindings[29];
        this.statusBarBackground = (android.view.View) bindings[33];
        this.todayMoney = (android.widget.TextView) bindings[18];
        this.top = (android.widget.FrameLayout) bindings[30];
        this.totalMoney = (android.widget.TextView) bindings[17];
        this.vip = (android.widget.ImageView) bindings[8];
        this.works = (android.widget.RelativeLayout) bindings[21];
        this.worksList = (android.support.v7.widget.RecyclerView) bindings[24];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests never sees a
        // half-built binding; it also replaces the all-ones start value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the locks in hasPendingBindings and executeBindings, so setting the
        // flag cannot interleave with executeBindings reading and clearing it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass rather than binding here.
        requestRebind();
    }

    /**
     * True while mDirtyFlags is nonzero. It holds 1 right after construction or invalidateAll and
     * drops to 0 once executeBindings has run; no included or child bindings exist, so nothing
     * else is checked.
     */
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
     * The layout declares no variables, so every variableId is turned down and the result is
     * always false. Data must be placed on views through the public fields instead.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No observable fields are registered, so any change notice is ignored and false reports that
     * no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Takes and clears the dirty flags under the lock, which is what turns hasPendingBindings
     * false. With no variables there are no expressions to evaluate, so no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * This overload and the one without a parent both fall back to the default component from
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentUserMomentTempBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates fragment_user_moment_temp under root, attaching it only when
     * attachToRoot is true, and returns the binding for the new view.
     */
    @NonNull
    public static FragmentUserMomentTempBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentUserMomentTempBinding>inflate(inflater, R.layout.fragment_user_moment_temp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserMomentTempBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the view comes back detached, and
     * then hands it to bind for the tag check.
     */
    @NonNull
    public static FragmentUserMomentTempBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user_moment_temp, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUserMomentTempBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view not inflated from this layout fails the equals check and gets a RuntimeException that
     * shows the tag found. This includes a null tag and a root whose tag an earlier binding
     * already cleared.
     */
    @NonNull
    public static FragmentUserMomentTempBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // the root view carries the layout tag written by the data binding compiler
        if (!"layout/fragment_user_moment_temp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserMomentTempBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
