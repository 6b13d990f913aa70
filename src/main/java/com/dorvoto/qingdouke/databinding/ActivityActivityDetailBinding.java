/*
 * Holds direct references to the views of the activity_activity_detail layout, so screen code can
 * reach the header, cover, album list, tabs, list and top-bar controls without findViewById. The
 * static table gives each view id a slot. The constructor has ViewDataBinding.mapBindings walk the
 * view tree once to fill a 23-slot array, then casts each slot into its public final field. The
 * layout declares no variables or observable fields, so the rebind cycle only sets and clears a
 * dirty flag and writes nothing to any view.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.dorvoto.qingdouke.R;

public class ActivityActivityDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run 1 to 22 without gaps, and slot 0 is kept for the root, which has no id and is
     * picked up by its layout tag. A new view with an id needs an entry here, a larger array size
     * for mapBindings, and its own field and cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.organizer, 4);
        sViewsWithIds.put(R.id.photographer, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.moreTxt, 8);
        sViewsWithIds.put(R.id.more_indicator, 9);
        sViewsWithIds.put(R.id.album_list_container, 10);
        sViewsWithIds.put(R.id.album_list, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.list, 13);
        sViewsWithIds.put(R.id.load_more, 14);
        sViewsWithIds.put(R.id.top, 15);
        sViewsWithIds.put(R.id.back, 16);
        sViewsWithIds.put(R.id.back_2, 17);
        sViewsWithIds.put(R.id.action_bar_title, 18);
        sViewsWithIds.put(R.id.share, 19);
        sViewsWithIds.put(R.id.share_2, 20);
        sViewsWithIds.put(R.id.shadow, 21);
        sViewsWithIds.put(R.id.status_bar_background, 22);
    }
    // views
    public final android.widget.TextView actionBarTitle;
    public final android.support.v7.widget.RecyclerView albumList;
    public final com.zhy.autolayout.AutoLinearLayout albumListContainer;
    public final android.widget.ImageView back;
    public final android.widget.ImageView back2;
    public final android.widget.ImageView cover;
    public final android.widget.TextView description;
    public final com.zhy.autolayout.AutoLinearLayout header;
    public final android.support.v7.widget.RecyclerView list;
    public final com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout loadMore;
    public final com.zhy.autolayout.AutoLinearLayout more;
    public final android.widget.ImageView moreIndicator;
    public final android.widget.TextView moreTxt;
    public final android.widget.TextView organizer;
    public final android.widget.TextView photographer;
    /**
     * Slot 0; the cast in the constructor throws ClassCastException unless the layout's outer
     * element is an AutoFrameLayout.
     */
    public final com.zhy.autolayout.AutoFrameLayout root;
    public final android.view.View shadow;
    public final android.widget.ImageView share;
    public final android.widget.ImageView share2;
    public final android.view.View statusBarBackground;
    public final android.support.design.widget.TabLayout tabs;
    public final android.widget.TextView title;
    public final com.zhy.autolayout.AutoLinearLayout top;

    public ActivityActivityDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 23 is the 22 id'd views plus the root. For example, R.id.back maps to slot 16, which
        // becomes the ImageView in back. A view whose id is absent from the inflated tree leaves
        // its slot null, so its field is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.actionBarTitle = (android.widget.TextView) bindings[18];
        this.albumList = (android.support.v7.widget.RecyclerView) bindings[11];
        this.albumListContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[10];
        this.back = (android.widget.ImageView) bindings[16];
        this.back2 = (android.widget.ImageView) bindings[17];
        this.cover = (android.widget.ImageView) bindings[2];
        this.description = (android.widget.TextView) bindings[6];
        this.header = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.list = (android.support.v7.widget.RecyclerView) bindings[13];
        this.loadMore = (com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout) bindings[14];
        this.more = (com.zhy.autolayout.AutoLinearLayout) bindings[7];
        this.moreIndicator = (android.widget.ImageView) bindings[9];
        this.moreTxt = (android.widget.TextView) bindings[8];
        this.organizer = (android.widget.TextView) bindings[4];
        this.photographer = (android.widget.TextView) bindings[5];
        this.root = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.root.setTag(null);
        this.shadow = (android.view.View) bindings[21];
        this.share = (android.widget.ImageView) bindings[19];
        this.share2 = (android.widget.ImageView) bindings[20];
        this.statusBarBackground = (android.view.View) bindings[22];
        this.tabs = (android.support.design.widget.TabLayout) bindings[12];
        this.title = (android.widget.TextView) bindings[3];
        this.top = (com.zhy.autolayout.AutoLinearLayout) bindings[15];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used, and any nonzero value means a rebind is pending; the -1 start is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // The instance lock keeps flag writes and reads consistent when invalidation and rebinding
        // happen on different threads.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id gets false, which tells the caller the variable
        // does not belong to this binding.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending flags under the lock; with no bound expressions, the views
        // keep whatever values screen code gives them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityActivityDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActivityDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityActivityDetailBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_activity_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityActivityDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root element's layout params are not resolved against a
     * container, then verifies the tag through bind.
     */
    public static ActivityActivityDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_activity_detail, null, false), bindingComponent);
    }
    public static ActivityActivityDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActivityDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from activity_activity_detail, whose root carries this
        // tag; a null tag fails too, since equals returns false for null.
        if (!"layout/activity_activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivityDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
