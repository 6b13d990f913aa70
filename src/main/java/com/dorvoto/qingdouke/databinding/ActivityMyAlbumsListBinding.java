/*
 * Binds the activity_my_albums_list layout, which has a top bar, a list, reload and load-more
 * views, and a status-bar background. The constructor fills an 8-slot array through mapBindings,
 * placing the root FrameLayout in slot 0 and seven views with ids in slots 1 to 7. Each slot is
 * then cast into a public field. The layout binds no variables, so the flag methods only track a
 * pending rebind. The static inflate and bind factories are the entry points.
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
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout;
import com.dorvoto.qingdouke.ui.ReloadView;

public class ActivityMyAlbumsListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id to slot numbers 1 to 7, read by mapBindings; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LoadingMoreLayout loadMore;
    @NonNull
    public final ReloadView reload;
    /**
     * The root FrameLayout from slot 0, exposed publicly here, unlike the private root fields of
     * similar bindings.
     */
    public final FrameLayout root;
    @NonNull
    public final View statusBarBackground;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout top;

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.reload, 5);
        sViewsWithIds.put(R.id.load_more, 6);
        sViewsWithIds.put(R.id.status_bar_background, 7);
    }

    /**
     * All bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyAlbumsListBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // Size 8 is the root plus the seven id entries; for example, slot 4 holds the RecyclerView
        // list.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.list = (RecyclerView) bindings[4];
        this.loadMore = (LoadingMoreLayout) bindings[6];
        this.reload = (ReloadView) bindings[5];
        this.root = (FrameLayout) bindings[0];
        // Drops the layout tag that mapBindings read, so passing this view to bind again fails its
        // tag check.
        this.root.setTag(null);
        this.statusBarBackground = (View) bindings[7];
        this.title = (TextView) bindings[3];
        this.top = (FrameLayout) bindings[1];
        // Inside the constructor, root names the View parameter, not the field, though both refer
        // to the view in slot 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough because nothing is bound per field.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public static ActivityMyAlbumsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAlbumsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyAlbumsListBinding)DataBindingUtil.<ActivityMyAlbumsListBinding>inflate(inflater, R.layout.activity_my_albums_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyAlbumsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAlbumsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach: the caller adds binding.getRoot() to a container.
        return bind(inflater.inflate(R.layout.activity_my_albums_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyAlbumsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAlbumsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the constructor: any view that is not this layout's unbound root throws here.
        if (!"layout/activity_my_albums_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyAlbumsListBinding(bindingComponent, view);
    }
}
