/*
 * Gives the activity_activity_model_detail screen typed fields for its views: a header with cover,
 * avatar, vip mark and follow controls; money, progress bar, supporter count, time and target
 * views; tabs with a list and load-more footer; a top bar; and progress and reload overlays. The
 * static table assigns each view id a slot. The constructor has mapBindings fill a 33-slot array
 * in one walk of the tree, then casts every slot into its field. No variables or observable fields
 * are declared, so invalidateAll, hasPendingBindings and executeBindings only cycle a single dirty
 * bit.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.dorvoto.qingdouke.R;

public class ActivityActivityModelDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 32 follow the order of the puts, and the root takes slot 0 through its layout
     * tag. Nothing updates automatically when entries are reordered or added, so the indexes in
     * the constructor's casts must match this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.vip, 4);
        sViewsWithIds.put(R.id.record_container, 5);
        sViewsWithIds.put(R.id.authentication_info_container, 6);
        sViewsWithIds.put(R.id.authentication, 7);
        sViewsWithIds.put(R.id.nick_name, 8);
        sViewsWithIds.put(R.id.follow, 9);
        sViewsWithIds.put(R.id.follow_img, 10);
        sViewsWithIds.put(R.id.follow_text, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.more, 14);
        sViewsWithIds.put(R.id.moreTxt, 15);
        sViewsWithIds.put(R.id.more_indicator, 16);
        sViewsWithIds.put(R.id.current_money, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.supporter_num, 19);
        sViewsWithIds.put(R.id.time, 20);
        sViewsWithIds.put(R.id.raised_target, 21);
        sViewsWithIds.put(R.id.tabs, 22);
        sViewsWithIds.put(R.id.list, 23);
        sViewsWithIds.put(R.id.load_more, 24);
        sViewsWithIds.put(R.id.top, 25);
        sViewsWithIds.put(R.id.back, 26);
        sViewsWithIds.put(R.id.action_bar_title, 27);
        sViewsWithIds.put(R.id.share, 28);
        sViewsWithIds.put(R.id.shadow, 29);
        sViewsWithIds.put(R.id.progress, 30);
        sViewsWithIds.put(R.id.reload, 31);
        sViewsWithIds.put(R.id.status_bar_background, 32);
    }
    // views
    public final android.widget.TextView actionBarTitle;
    public final android.widget.TextView authentication;
    public final com.zhy.autolayout.AutoLinearLayout authenticationInfoContainer;
    public final android.widget.ImageView avatar;
    public final android.widget.ImageView back;
    public final android.widget.ImageView cover;
    public final android.widget.TextView currentMoney;
    public final android.widget.TextView description;
    public final com.zhy.autolayout.AutoLinearLayout follow;
    public final android.widget.ImageView followImg;
    public final android.widget.TextView followText;
    public final com.zhy.autolayout.AutoLinearLayout header;
    public final android.support.v7.widget.RecyclerView list;
    public final com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout loadMore;
    public final com.zhy.autolayout.AutoLinearLayout more;
    public final android.widget.ImageView moreIndicator;
    public final android.widget.TextView moreTxt;
    public final android.widget.TextView nickName;
    public final com.zhy.autolayout.AutoFrameLayout progress;
    /**
     * A project view class; the cast fails with ClassCastException if the layout puts a different
     * view type under R.id.progressBar.
     */
    public final com.dorvoto.qingdouke.ui.LargeProgressBar progressBar;
    public final android.widget.TextView raisedTarget;
    public final com.zhy.autolayout.AutoLinearLayout recordContainer;
    public final com.dorvoto.qingdouke.ui.ReloadView reload;
    /**
     * Root of the layout in slot 0; it carries no id in this binding.
     */
    public final com.zhy.autolayout.AutoFrameLayout root;
    public final android.view.View shadow;
    public final android.widget.ImageView share;
    public final android.view.View statusBarBackground;
    public final android.widget.TextView supporterNum;
    public final android.support.design.widget.TabLayout tabs;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    public final com.zhy.autolayout.AutoLinearLayout top;
    public final android.widget.ImageView vip;

    public ActivityActivityModelDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The 33 slots cover the 32 id'd views and the root. Tracing one: R.id.reload is put at 31
        // above, so bindings[31] is cast to ReloadView for reload. Views missing from the tree
        // leave null slots and null fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.actionBarTitle = (android.widget.TextView) bindings[27];
        this.authentication = (android.widget.TextView) bindings[7];
        this.authenticationInfoContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[6];
        this.avatar = (android.widget.ImageView) bindings[3];
        this.back = (android.widget.ImageView) bindings[26];
        this.cover = (android.widget.ImageView) bindings[2];
        this.currentMoney = (android.widget.TextView) bindings[17];
        this.description = (android.widget.TextView) bindings[13];
        this.follow = (com.zhy.autolayout.AutoLinearLayout) bindings[9];
        this.followImg = (android.widget.ImageView) bindings[10];
        this.followText = (android.widget.TextView) bindings[11];
        this.header = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.list = (android.support.v7.widget.RecyclerView) bindings[23];
        this.loadMore = (com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout) bindings[24];
        this.more = (com.zhy.autolayout.AutoLinearLayout) bindings[14];
        this.moreIndicator = (android.widget.ImageView) bindings[16];
        this.moreTxt = (android.widget.TextView) bindings[15];
        this.nickName = (android.widget.TextView) bindings[8];
        this.progress = (com.zhy.autolayout.AutoFrameLayout) bindings[30];
        this.progressBar = (com.dorvoto.qingdouke.ui.LargeProgressBar) bindings[18];
        this.raisedTarget = (android.widget.TextView) bindings[21];
        this.recordContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[5];
        this.reload = (com.dorvoto.qingdouke.ui.ReloadView) bindings[31];
        this.root = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        // Drops the layout tag from the root once it has been captured into slot 0.
        this.root.setTag(null);
        this.shadow = (android.view.View) bindings[29];
        this.share = (android.widget.ImageView) bindings[28];
        this.statusBarBackground = (android.view.View) bindings[32];
        this.supporterNum = (android.widget.TextView) bindings[19];
        this.tabs = (android.support.design.widget.TabLayout) bindings[22];
        this.time = (android.widget.TextView) bindings[20];
        this.title = (android.widget.TextView) bindings[12];
        this.top = (com.zhy.autolayout.AutoLinearLayout) bindings[25];
        this.vip = (android.widget.ImageView) bindings[4];
        // Links the root view back to this binding for DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    /**
     * 0x1 is the only flag, and nonzero means pending. The initial -1 never survives construction,
     * because invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // The lock is held only around the flag, so the rebind request itself runs outside it.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, each variableId is refused with false, so callers know the
        // variable is not part of this binding.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this is never a reason to rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the pending flags for 0 under the lock; no expressions are bound, so no view is
        // written here and values set by screen code stay.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityActivityModelDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Routes through DataBindingUtil so that attachToRoot can attach the inflated tree to root.
     */
    public static ActivityActivityModelDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityActivityModelDetailBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_activity_model_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityActivityModelDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActivityModelDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout params go unresolved, and passes the
        // result to bind for the tag check.
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_activity_model_detail, null, false), bindingComponent);
    }
    public static ActivityActivityModelDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActivityModelDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_activity_model_detail carries this tag; any other
        // view, or one with no tag, makes equals false and throws with the tag it found.
        if (!"layout/activity_activity_model_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivityModelDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
