/*
 * Binds the fragment_message layout so callers get typed fields for its ten views with ids, among
 * them the tabs, a pager and the views named for comments. A static table maps each id to a slot.
 * The constructor gets the views from mapBindings in one tree walk, casts each slot into its field
 * and clears the root's tag. Since the layout has no variables or expressions, executeBindings
 * only resets the dirty flag that invalidateAll sets. Instances come from the inflate overloads,
 * or from bind on a root inflated from this layout.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the views of fragment_message: the tabs and pager, and the comment editor over them.
 */
public class FragmentMessageBinding extends ViewDataBinding {
    /**
     * No include tags in this layout, so no included bindings are wired.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take the next slots in layout order.
        sViewsWithIds.put(R.id.status_bar_background, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        // Example: the view with id comment_container lands at index 5 and is cast to
        // AutoLinearLayout in the constructor.
        sViewsWithIds.put(R.id.comment_container, 5);
        sViewsWithIds.put(R.id.comment_outside, 6);
        sViewsWithIds.put(R.id.comment_cancel, 7);
        sViewsWithIds.put(R.id.comment_to, 8);
        sViewsWithIds.put(R.id.comment_send, 9);
        sViewsWithIds.put(R.id.comment_edit_text, 10);
    }

    // views
    public final TextView commentCancel;
    public final AutoLinearLayout commentContainer;
    public final EditText commentEditText;
    public final AutoFrameLayout commentOutside;
    public final TextView commentSend;
    public final TextView commentTo;
    /**
     * Held only so the root's tag can be cleared.
     */
    private final FrameLayout mboundView0;
    public final View statusBarBackground;
    public final TabLayout tabs;
    public final FrameLayout top;
    public final ViewPager viewpager;
    // status
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 observable fields to the base class, so onFieldChange never has a field to handle.
     */
    public FragmentMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.commentCancel = (TextView) bindings[7];
        this.commentContainer = (AutoLinearLayout) bindings[5];
        this.commentEditText = (EditText) bindings[10];
        this.commentOutside = (AutoFrameLayout) bindings[6];
        this.commentSend = (TextView) bindings[9];
        this.commentTo = (TextView) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        // With its layout tag cleared, the root fails the check in bind() if bound again.
        this.mboundView0.setTag(null);
        this.statusBarBackground = (View) bindings[1];
        this.tabs = (TabLayout) bindings[3];
        // Slots need not be read in order; only each index must match the id table, as with top at
        // 2.
        this.top = (FrameLayout) bindings[2];
        this.viewpager = (ViewPager) bindings[4];
        // Records this binding on the root view, so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 0x1 replaces the initial -1 so later checks see a
            // single flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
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
        // Always false: nothing is observed whose change would need a rebind.
        return false;
    }

    /**
     * The layout has no bound expressions; this only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates with the given parent and attach flag and
        // builds the binding from the result.
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }

    public static FragmentMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_message carries this tag. Any other view throws.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            // An unchecked RuntimeException, so a caller passing the wrong view crashes unless it
            // catches it.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
}
