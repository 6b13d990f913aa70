/*
 * Wraps an inflated fragment_date tree and exposes its views as final fields: the status bar
 * background, the top bar with its tabs and search view, and the pager. The inflate overloads
 * either let DataBindingUtil build the binding or inflate the layout and pass it to bind. bind
 * checks the layout tag, and the constructor unpacks a six-slot array from mapBindings. One dirty
 * flag shared under the instance lock ties invalidateAll, hasPendingBindings and executeBindings
 * together. A rebind only clears that flag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

/**
 * Holds the views of fragment_date: the tabs and the search button in the top bar, and the pager.
 */
public class FragmentDateBinding extends ViewDataBinding {
    /**
     * Null because no layout is included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow layout order, so the top bar at 2 comes before the tabs at 3 and search at 4
     * that the class comment places inside it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take the next slots in layout order.
        sViewsWithIds.put(R.id.status_bar_background, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView search;
    public final View statusBarBackground;
    public final TabLayout tabs;
    public final FrameLayout top;
    public final ViewPager viewpager;
    // status
    private long mDirtyFlags = -1L;

    public FragmentDateBinding(DataBindingComponent bindingComponent, View root) {
        // The layout observes no fields, hence the 0 passed to the base constructor.
        super(bindingComponent, root, 0);
        // 6 is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared here, so calling bind on it again fails the tag check.
        this.mboundView0.setTag(null);
        // Reads follow field name order, so search reads slot 4 before tabs reads 3 and top reads
        // 2. A class mismatch at any slot throws ClassCastException.
        this.search = (TextView) bindings[4];
        this.statusBarBackground = (View) bindings[1];
        this.tabs = (TabLayout) bindings[3];
        this.top = (FrameLayout) bindings[2];
        this.viewpager = (ViewPager) bindings[5];
        // Attaches the binding to its root so it can be retrieved later from the view.
        setRootTag(root);
        // Leaves the new binding dirty with its first run scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 in place of the starting -1; both are non-zero and so pending.
            mDirtyFlags = 0x1L;
        }
        // Requested after the flag is written, so the scheduled run sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so no change can request a rebind.
        return false;
    }

    /**
     * The layout has no bound expressions; this only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing in the locked block is the only work this pass does.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true, root also receives the inflated tree; otherwise it only supplies
        // layout params.
        return DataBindingUtil.<FragmentDateBinding>inflate(inflater, R.layout.fragment_date, root, attachToRoot, bindingComponent);
    }

    public static FragmentDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent gives the root no container layout params; bind then validates its tag.
        return bind(inflater.inflate(R.layout.fragment_date, null, false), bindingComponent);
    }

    public static FragmentDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_date carries this tag. Any other view throws.
        if (!"layout/fragment_date_0".equals(view.getTag())) {
            // A null tag in the message usually means the root was already bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDateBinding(bindingComponent, view);
    }
}
