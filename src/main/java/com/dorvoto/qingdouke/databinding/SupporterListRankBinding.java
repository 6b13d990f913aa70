/*
 * Holds the ten mapped views of a supporter rank row: a FrameLayout root in slot 0 and nine
 * id-matched children in slots 1 to 9, among them rankNum, avatar, name, alreadySupported,
 * supportedNum and a follow group of a LinearLayout, image and text. Callers fill these public
 * fields themselves, because the binding has no variables or observed fields and executeBindings
 * only resets the dirty flag. Inflating without a parent passes the view to bind, which accepts
 * only a view tagged as this layout; inflating with a parent goes through DataBindingUtil. Inside
 * the constructor the parameter root is the layout root, while the field root is the slot-1
 * LinearLayout.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

/**
 * View holder for R.layout.supporter_list_rank. The public field root is the LinearLayout at slot 1
 * that the view holders colour by rank, not the layout root.
 */
public class SupporterListRankBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; each slot number must match the index the constructor
     * casts below, or a field gets the wrong view or the cast fails.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView alreadySupported;
    public final ImageView avatar;
    public final LinearLayout follow;
    public final ImageView followImg;
    public final TextView followText;
    private final FrameLayout mboundView0;
    public final TextView name;
    public final TextView rankNum;
    public final LinearLayout root;
    public final TextView supportedNum;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.rank_num, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.already_supported, 5);
        sViewsWithIds.put(R.id.supported_num, 6);
        sViewsWithIds.put(R.id.follow, 7);
        sViewsWithIds.put(R.id.follow_img, 8);
        sViewsWithIds.put(R.id.follow_text, 9);
    }

    public SupporterListRankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Ten entries: slot 0 for the root plus the nine ids of the table, which reach up to slot
        // 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.alreadySupported = (TextView) bindings[5];
        this.avatar = (ImageView) bindings[3];
        this.follow = (LinearLayout) bindings[7];
        this.followImg = (ImageView) bindings[8];
        this.followText = (TextView) bindings[9];
        // Slot 0 is the layout root and must be a FrameLayout, otherwise this cast throws
        // ClassCastException.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the layout tag makes a second bind on this root throw rather than build another
        // binding.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[4];
        this.rankNum = (TextView) bindings[2];
        // This is the view with id R.id.root at slot 1, a child, not the view the binding was
        // built on.
        this.root = (LinearLayout) bindings[1];
        this.supportedNum = (TextView) bindings[6];
        // Here root is the constructor parameter, the whole row, not the LinearLayout field
        // assigned above; passing this.root would tag the wrong view.
        setRootTag(root);
        // Marks the binding dirty with flag 1 and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Rejects every variable id, so nothing set through the generic API reaches these views.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock; it touches no view, so texts, images and the
     * follow views are set by the caller.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static SupporterListRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SupporterListRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the parent so the root picks up layout params from it; attachToRoot
        // decides whether it is also added.
        return (SupporterListRankBinding) DataBindingUtil.inflate(inflater, R.layout.supporter_list_rank, root, attachToRoot, bindingComponent);
    }

    public static SupporterListRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SupporterListRankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes are not applied; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.supporter_list_rank, null, false), bindingComponent);
    }

    public static SupporterListRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SupporterListRankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than layout/supporter_list_rank_0, including null, throws.
        if ("layout/supporter_list_rank_0".equals(view.getTag())) {
            return new SupporterListRankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
