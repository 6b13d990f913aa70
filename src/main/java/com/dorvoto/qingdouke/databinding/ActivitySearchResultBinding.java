/*
 * Binds the views of the search result screen to typed fields and holds no data of its own. The
 * constructor scans the inflated tree once with mapBindings and fills a slot array using the id
 * table. It then casts each slot into a field. invalidateAll sets a dirty flag under a lock on the
 * binding, and the scheduled executeBindings clears it. The inflate overloads either pass the
 * layout to DataBindingUtil or inflate it and go through bind, which checks the root tag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout;

/**
 * Holds the views of activity_search_result: a horizontal user list with its footer, and an
 * album grid whose header shows the keyword again.
 */
public class ActivitySearchResultBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts, so mapBindings makes no child
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot its view takes in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take the next slots in layout order.
        sViewsWithIds.put(R.id.status_bar_background, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.keyword_user, 4);
        sViewsWithIds.put(R.id.user_list, 5);
        sViewsWithIds.put(R.id.user_load_more, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.keyword_works, 8);
        sViewsWithIds.put(R.id.album_list, 9);
        // load_more holds the highest slot, 10, which sets the array size used in the constructor.
        sViewsWithIds.put(R.id.load_more, 10);
    }

    // views
    public final RecyclerView albumList;
    public final ImageView back;
    public final LinearLayout header;
    public final TextView keywordUser;
    public final TextView keywordWorks;
    public final LoadingMoreLayout loadMore;
    private final LinearLayout mboundView0;
    public final View statusBarBackground;
    public final FrameLayout top;
    public final RecyclerView userList;
    public final LoadingMoreLayout userLoadMore;
    // status
    private long mDirtyFlags = -1L;

    public ActivitySearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 registers no observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 11 is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each cast assumes the layout gives that id this view type; a mismatch throws
        // ClassCastException during construction.
        this.albumList = (RecyclerView) bindings[9];
        this.back = (ImageView) bindings[3];
        this.header = (LinearLayout) bindings[7];
        this.keywordUser = (TextView) bindings[4];
        this.keywordWorks = (TextView) bindings[8];
        this.loadMore = (LoadingMoreLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With its layout tag cleared, the root fails the check in bind() if bound again.
        this.mboundView0.setTag(null);
        this.statusBarBackground = (View) bindings[1];
        this.top = (FrameLayout) bindings[2];
        this.userList = (RecyclerView) bindings[5];
        this.userLoadMore = (LoadingMoreLayout) bindings[6];
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still due; there are no child bindings to ask as well.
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
        return false;
    }

    /**
     * The layout has no bound expressions; this only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock as invalidateAll keeps a concurrent invalidation
        // from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing the parent lets the root's layout_ attributes resolve; attachToRoot decides
        // whether the root is also added to it.
        return DataBindingUtil.<ActivitySearchResultBinding>inflate(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root's layout_ attributes unapplied; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_search_result, null, false), bindingComponent);
    }

    public static ActivitySearchResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_search_result carries this tag. Any other view throws.
        if (!"layout/activity_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchResultBinding(bindingComponent, view);
    }
}
