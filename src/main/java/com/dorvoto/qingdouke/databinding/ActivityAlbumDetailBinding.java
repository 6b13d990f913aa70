/*
 * Holds typed references to each view listed in sViewsWithIds for the album-detail layout, so
 * callers can reach them without searching the view tree. A binding comes from one of the static
 * inflate overloads or from bind, which wraps an already inflated view after checking its root
 * tag. The constructor asks the library's mapBindings to walk the tree once into a 48-slot array,
 * placing each view by the slot given in sViewsWithIds, and then casts each slot into a final
 * field. mDirtyFlags is the only mutable state, guarded by synchronizing on the binding.
 * executeBindings only clears that flag and writes nothing to the views.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorvoto.qingdouke.R;

public class ActivityAlbumDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Set to null in the static block, which tells mapBindings that the layout has no included
     * sub-layouts to bind.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is kept for
     * the root view, so the ids take slots 1 to 47.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final android.widget.ImageView back;
    public final com.andexert.library.RippleView buy;
    public final android.widget.Button buyButton;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    public final com.zhy.autolayout.AutoFrameLayout comment;
    public final android.widget.TextView commentCancel;
    public final com.zhy.autolayout.AutoLinearLayout commentContainer;
    public final android.widget.EditText commentEditText;
    public final android.support.v7.widget.RecyclerView commentList;
    public final com.zhy.autolayout.AutoFrameLayout commentOutside;
    public final android.widget.TextView commentSend;
    public final android.widget.TextView commentTo;
    public final android.widget.TextView commentToAll;
    public final android.widget.TextView commentToGirl;
    public final android.widget.TextView commentToPhotographer;
    public final android.support.design.widget.CoordinatorLayout coordinatorlayout;
    public final android.widget.TextView currentNum;
    public final android.widget.TextView description;
    public final android.widget.TextView focusGirl;
    public final android.widget.TextView focusPhotographer;
    public final com.zhy.autolayout.AutoLinearLayout header;
    public final android.widget.TextView impressionFour;
    public final android.widget.TextView impressionOne;
    public final android.widget.TextView impressionThree;
    public final android.widget.TextView impressionTwo;
    public final com.like.LikeButton likeBtn;
    public final com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout loadMore;
    public final com.zhy.autolayout.AutoFrameLayout loading;
    public final android.widget.ProgressBar loadingNow;
    private final com.zhy.autolayout.AutoFrameLayout rootLayout;
    public final android.widget.TextView name;
    public final android.view.View pageIndicatorSpace;
    public final android.widget.TextView photographerName;
    public final android.widget.TextView price;
    public final android.widget.TextView realPrice;
    public final com.dorvoto.qingdouke.ui.ReloadView reload;
    public final com.zhy.autolayout.AutoFrameLayout root;
    public final android.widget.TextView salesNum;
    public final com.zhy.autolayout.AutoFrameLayout share;
    public final me.henrytao.smoothappbarlayout.SmoothAppBarLayout smoothAppBarLayout;
    public final android.view.View statusBarBackground;
    public final android.widget.TextView title;
    public final android.widget.TextView titleTotalNum;
    public final com.zhy.autolayout.AutoFrameLayout top;
    public final android.widget.TextView totalNum;
    public final com.dorvoto.qingdouke.ui.RoxViewpager viewpager;
    public final com.zhy.autolayout.AutoRelativeLayout viewpagerContainer;
    public final android.widget.TextView viewsNum;
    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flag to 0x1. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.loading_now, 2);
        sViewsWithIds.put(R.id.reload, 3);
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.title_total_num, 8);
        sViewsWithIds.put(R.id.real_price, 9);
        sViewsWithIds.put(R.id.sales_num, 10);
        sViewsWithIds.put(R.id.impression_one, 11);
        sViewsWithIds.put(R.id.impression_two, 12);
        sViewsWithIds.put(R.id.impression_three, 13);
        sViewsWithIds.put(R.id.impression_four, 14);
        sViewsWithIds.put(R.id.name, 15);
        sViewsWithIds.put(R.id.focus_girl, 16);
        sViewsWithIds.put(R.id.photographer_name, 17);
        sViewsWithIds.put(R.id.focus_photographer, 18);
        sViewsWithIds.put(R.id.description, 19);
        sViewsWithIds.put(R.id.comment_to_all, 20);
        sViewsWithIds.put(R.id.comment_to_girl, 21);
        sViewsWithIds.put(R.id.comment_to_photographer, 22);
        sViewsWithIds.put(R.id.coordinatorlayout, 23);
        sViewsWithIds.put(R.id.comment_list, 24);
        sViewsWithIds.put(R.id.smooth_app_bar_layout, 25);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 26);
        sViewsWithIds.put(R.id.viewpager_container, 27);
        sViewsWithIds.put(R.id.page_indicator_space, 28);
        sViewsWithIds.put(R.id.current_num, 29);
        sViewsWithIds.put(R.id.total_num, 30);
        sViewsWithIds.put(R.id.views_num, 31);
        sViewsWithIds.put(R.id.viewpager, 32);
        sViewsWithIds.put(R.id.top, 33);
        sViewsWithIds.put(R.id.back, 34);
        sViewsWithIds.put(R.id.status_bar_background, 35);
        sViewsWithIds.put(R.id.load_more, 36);
        sViewsWithIds.put(R.id.like_btn, 37);
        sViewsWithIds.put(R.id.comment, 38);
        sViewsWithIds.put(R.id.share, 39);
        sViewsWithIds.put(R.id.buy, 40);
        sViewsWithIds.put(R.id.buy_button, 41);
        sViewsWithIds.put(R.id.comment_container, 42);
        sViewsWithIds.put(R.id.comment_outside, 43);
        sViewsWithIds.put(R.id.comment_cancel, 44);
        sViewsWithIds.put(R.id.comment_to, 45);
        sViewsWithIds.put(R.id.comment_send, 46);
        sViewsWithIds.put(R.id.comment_edit_text, 47);
    }


    public ActivityAlbumDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array length of 48 must cover the highest slot in sViewsWithIds (47) plus slot 0 for
        // the root. Adding a view id to the map means raising this count as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[34];
        this.buy = (com.andexert.library.RippleView) bindings[40];
        this.buyButton = (android.widget.Button) bindings[41];
        this.collapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[26];
        this.comment = (com.zhy.autolayout.AutoFrameLayout) bindings[38];
        this.commentCancel = (android.widget.TextView) bindings[44];
        this.commentContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[42];
        this.commentEditText = (android.widget.EditText) bindings[47];
        this.commentList = (android.support.v7.widget.RecyclerView) bindings[24];
        this.commentOutside = (com.zhy.autolayout.AutoFrameLayout) bindings[43];
        this.commentSend = (android.widget.TextView) bindings[46];
        this.commentTo = (android.widget.TextView) bindings[45];
        this.commentToAll = (android.widget.TextView) bindings[20];
        this.commentToGirl = (android.widget.TextView) bindings[21];
        this.commentToPhotographer = (android.widget.TextView) bindings[22];
        this.coordinatorlayout = (android.support.design.widget.CoordinatorLayout) bindings[23];
        this.currentNum = (android.widget.TextView) bindings[29];
        this.description = (android.widget.TextView) bindings[19];
        this.focusGirl = (android.widget.TextView) bindings[16];
        this.focusPhotographer = (android.widget.TextView) bindings[18];
        this.header = (com.zhy.autolayout.AutoLinearLayout) bindings[5];
        this.impressionFour = (android.widget.TextView) bindings[14];
        this.impressionOne = (android.widget.TextView) bindings[11];
        this.impressionThree = (android.widget.TextView) bindings[13];
        this.impressionTwo = (android.widget.TextView) bindings[12];
        this.likeBtn = (com.like.LikeButton) bindings[37];
        this.loadMore = (com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout) bindings[36];
        this.loading = (com.zhy.autolayout.AutoFrameLayout) bindings[1];
        this.loadingNow = (android.widget.ProgressBar) bindings[2];
        // Slot 0 is the outermost view, found through its layout tag rather than an id. Its tag is
        // cleared next so the marker string does not stay on the view.
        this.rootLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[15];
        this.pageIndicatorSpace = (android.view.View) bindings[28];
        this.photographerName = (android.widget.TextView) bindings[17];
        this.price = (android.widget.TextView) bindings[7];
        this.realPrice = (android.widget.TextView) bindings[9];
        this.reload = (com.dorvoto.qingdouke.ui.ReloadView) bindings[3];
        // Slot 4 is the view whose id is root. Inside this constructor the parameter of the same
        // name hides this field.
        this.root = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.salesNum = (android.widget.TextView) bindings[10];
        this.share = (com.zhy.autolayout.AutoFrameLayout) bindings[39];
        this.smoothAppBarLayout = (me.henrytao.smoothappbarlayout.SmoothAppBarLayout) bindings[25];
        this.statusBarBackground = (android.view.View) bindings[35];
        this.title = (android.widget.TextView) bindings[6];
        this.titleTotalNum = (android.widget.TextView) bindings[8];
        this.top = (com.zhy.autolayout.AutoFrameLayout) bindings[33];
        this.totalNum = (android.widget.TextView) bindings[30];
        this.viewpager = (com.dorvoto.qingdouke.ui.RoxViewpager) bindings[32];
        this.viewpagerContainer = (com.zhy.autolayout.AutoRelativeLayout) bindings[27];
        this.viewsNum = (android.widget.TextView) bindings[31];
        // Uses the constructor parameter rather than the root field, so the binding is stored on
        // the outermost view, where DataBindingUtil can look it up again.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. The later executeBindings only clears
        // the flag.
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1 while holding the lock, then asks the library to schedule
     * executeBindings. The request is made after the synchronized block has been left.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use. For example,
     * it returns true right after construction (flag 0x1) and false once executeBindings has set
     * the flag to 0.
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
     * Rejects every variable id by returning false, so nothing a caller passes here is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false for every observed field, so no field change ever marks this binding for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flags while holding the lock, which is what turns hasPendingBindings back
     * to false. No view value is written.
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
     * Fills in the library's default binding component and forwards to the four-argument inflate.
     */
    public static ActivityAlbumDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlbumDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent. The cast relies on the
        // library returning the binding class registered for this layout.
        return (ActivityAlbumDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_album_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityAlbumDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlbumDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the XML layout params are not resolved
        // against a parent. The result then goes to bind for the tag check.
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_album_detail, null, false), bindingComponent);
    }
    public static ActivityAlbumDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlbumDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Requires the root tag that this layout carries. A view from another layout, or one with
        // a null tag, fails the equals check, and the exception message shows the tag actually
        // found.
        if (!"layout/activity_album_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlbumDetailBinding(bindingComponent, view);
    }
}
