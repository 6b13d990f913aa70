/*
 * Wraps the comment_list_item layout in an object that exposes an avatar ImageView and three
 * TextViews for name, time and content. bind checks that the view carries this layout's root tag.
 * The constructor then has mapBindings fill a five-slot array, casts slots 1 to 4 into fields by
 * their id's slot and clears the root tag. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty flag under the instance lock, and setVariable and onFieldChange reject
 * everything because nothing in the layout is bound.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

/**
 * Holds the views of comment_list_item: the commenter's avatar, name and time, and the text.
 */
public class CommentListItemBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take the next slots in layout order.
        sViewsWithIds.put(R.id.avatar, 1);
        // The slot numbers are what the constructor uses to pick each view out of the array, so
        // they must stay in step with the casts below.
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.content, 4);
    }

    // views
    public final ImageView avatar;
    public final TextView content;
    /**
     * The root LinearLayout in slot 0.
     */
    private final LinearLayout mboundView0;
    public final TextView name;
    public final TextView time;
    // status
    private long mDirtyFlags = -1L;

    /**
     * Fields are assigned by slot, not in declaration order: avatar takes 1, name 2, time 3 and
     * content 4.
     */
    public CommentListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.content = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this, a repeated bind() on the same root throws, because its tag is no longer the
        // layout tag.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.time = (TextView) bindings[3];
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit, because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing marks the binding dirty here.
        return false;
    }

    /**
     * The layout has no bound expressions; this only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Holding the lock across read and reset keeps an invalidateAll call from another thread
        // from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CommentListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot false lets a list adapter pass its parent for layout params without adding
        // the row to it.
        return DataBindingUtil.<CommentListItemBinding>inflate(inflater, R.layout.comment_list_item, root, attachToRoot, bindingComponent);
    }

    public static CommentListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout params unresolved; bind then checks the tag.
        return bind(inflater.inflate(R.layout.comment_list_item, null, false), bindingComponent);
    }

    public static CommentListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from comment_list_item carries this tag. Any other view throws.
        if (!"layout/comment_list_item_0".equals(view.getTag())) {
            // The message carries the tag actually found on the view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentListItemBinding(bindingComponent, view);
    }
}
