/*
 * Wraps an inflated fragment_activity_home tree and exposes the views that have ids as final
 * fields. Callers use inflate or bind. Inflate builds the tree and hands its root on, bind checks
 * the root's layout tag, and the constructor fills each field from the slot array that mapBindings
 * returns. The dirty flag is shared by invalidateAll, hasPendingBindings and executeBindings under
 * one lock. The layout declares no variables, so a rebind only clears that flag.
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

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumlist.LoadingMoreLayout;
import com.dorvoto.qingdouke.ui.ReloadView;

/**
 * Holds the views of fragment_activity_home: the activity list, its two footers and the
 * reload view.
 */
public class FragmentActivityHomeBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no other layout through an include, so mapBindings has no
     * nested binding to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the array mapBindings returns; the constructor reads each
     * field back from that index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take the next slots in layout order.
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.load_more, 2);
        sViewsWithIds.put(R.id.space_footer, 3);
        sViewsWithIds.put(R.id.reload, 4);
    }

    // views
    public final RecyclerView list;
    public final LoadingMoreLayout loadMore;
    private final FrameLayout mboundView0;
    public final ReloadView reload;
    public final View spaceFooter;
    // status
    private long mDirtyFlags = -1L;

    public FragmentActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields; this layout observes none, so the base
        // class keeps no listeners.
        super(bindingComponent, root, 0);
        // 5 is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Assignments follow field name order, not slot order: reload reads slot 4 and spaceFooter
        // slot 3. A view of another class in the layout makes its cast throw ClassCastException.
        this.list = (RecyclerView) bindings[1];
        this.loadMore = (LoadingMoreLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the plain tag removes the layout string that bind checks, so binding the same
        // root a second time throws.
        this.mboundView0.setTag(null);
        this.reload = (ReloadView) bindings[4];
        this.spaceFooter = (View) bindings[3];
        // Stores this binding on the root so the data binding library can find it again from the
        // view.
        setRootTag(root);
        // Schedules the first executeBindings as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting value of -1, all bits set, with the single bit 1; any non-zero
            // value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // The flag is written before the request, so the scheduled executeBindings finds it set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as invalidateAll and executeBindings, so it sees the
            // latest value either of them wrote.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists in this layout, so every id is refused and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    /**
     * The layout has no bound expressions; this only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step makes hasPendingBindings return false once this
        // has run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which stays null unless it was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root gives the new tree its layout params and, when attachToRoot is true, also receives
        // it as a child.
        return DataBindingUtil.<FragmentActivityHomeBinding>inflate(inflater, R.layout.fragment_activity_home, root, attachToRoot, bindingComponent);
    }

    public static FragmentActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentActivityHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then still
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_activity_home, null, false), bindingComponent);
    }

    public static FragmentActivityHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_activity_home carries this tag. Any other view throws.
        if (!"layout/fragment_activity_home_0".equals(view.getTag())) {
            // A null in this message means the root has no plain tag, as after an earlier bind
            // cleared it.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActivityHomeBinding(bindingComponent, view);
    }
}
