/*
 * Binds the views of one comment-message row to typed fields so a row can be filled without
 * looking views up; nothing in it holds data. The constructor scans the row once through
 * mapBindings, places each view that has an id in the slot set by the static table, casts it into
 * its field and clears the root tag. invalidateAll and executeBindings set and clear a single
 * dirty flag under a lock on the binding. Rows come from the inflate overloads, or from bind on an
 * already inflated root that carries this layout's tag.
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
 * Holds the views of comment_message_list_item: the sender, the comment, a reply button and
 * the album it was made on.
 */
public class CommentMessageListItemBinding extends ViewDataBinding {
    /**
     * No included layouts, so no child bindings are made.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the ids take the next slots in layout order.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.reply, 4);
        sViewsWithIds.put(R.id.content, 5);
        // Slots follow the order the views appear in the layout, not the order of the fields
        // below.
        sViewsWithIds.put(R.id.album_container, 6);
        sViewsWithIds.put(R.id.cover, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    // views
    public final LinearLayout albumContainer;
    public final ImageView avatar;
    public final TextView content;
    public final ImageView cover;
    /**
     * Kept private; the row's root is reached through getRoot().
     */
    private final LinearLayout mboundView0;
    public final TextView name;
    public final TextView reply;
    public final TextView time;
    public final TextView title;
    // status
    private long mDirtyFlags = -1L;

    public CommentMessageListItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields are registered with the base class.
        super(bindingComponent, root, 0);
        // 9 is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // A view whose type differs from the cast here makes construction throw
        // ClassCastException.
        this.albumContainer = (LinearLayout) bindings[6];
        this.avatar = (ImageView) bindings[1];
        this.content = (TextView) bindings[5];
        this.cover = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With its layout tag cleared, the root fails the check in bind() if bound again.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.reply = (TextView) bindings[4];
        this.time = (TextView) bindings[3];
        this.title = (TextView) bindings[8];
        // Lets DataBindingUtil.getBinding return this binding from the row's root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the whole layout since it has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1L also counts as pending, so a new binding reads as pending until the
            // first executeBindings.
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
        // Nothing is observed, so no change asks for a rebind.
        return false;
    }

    /**
     * The layout has no bound expressions; this only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock pairs with invalidateAll, so an invalidation that lands after
        // this is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CommentMessageListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentMessageListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, the row's layout_ attributes resolve against it; attachToRoot false
        // leaves adding the row to the caller.
        return DataBindingUtil.<CommentMessageListItemBinding>inflate(inflater, R.layout.comment_message_list_item, root, attachToRoot, bindingComponent);
    }

    public static CommentMessageListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentMessageListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent here, so the root's layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.comment_message_list_item, null, false), bindingComponent);
    }

    public static CommentMessageListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentMessageListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from comment_message_list_item carries this tag. Any other view throws.
        if (!"layout/comment_message_list_item_0".equals(view.getTag())) {
            // Reached for any view whose tag is not this layout's root tag, including a null tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentMessageListItemBinding(bindingComponent, view);
    }
}
