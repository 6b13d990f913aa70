/*
 * Binds the activity_evaluate layout into public fields: two RatingBars (impressionNum and
 * impressionNow), an EditText and a Button for input, a RecyclerView, avatar images, text counters
 * and the top bar. The constructor takes nineteen id'd views and the root from the array that
 * mapBindings builds with the static slot table. bind checks the root tag before it constructs the
 * binding. No variables or observable fields exist, so setVariable and onFieldChange return false
 * and executeBindings only clears the flag that invalidateAll sets.
 */
package com.dorvoto.qingdouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.qingdouke.R;

public class ActivityEvaluateBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the mapped array. Slot 0 is the root's, so the ids run from
     * 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.pages, 5);
        sViewsWithIds.put(R.id.impression_num, 6);
        sViewsWithIds.put(R.id.impression_num_tv, 7);
        sViewsWithIds.put(R.id.sale_num_photo, 8);
        sViewsWithIds.put(R.id.girl_avatar, 9);
        sViewsWithIds.put(R.id.focus_girl, 10);
        sViewsWithIds.put(R.id.works_num_girl, 11);
        sViewsWithIds.put(R.id.photographer_avatar, 12);
        sViewsWithIds.put(R.id.focus_photographer, 13);
        sViewsWithIds.put(R.id.works_num_photographer, 14);
        sViewsWithIds.put(R.id.impression_now, 15);
        sViewsWithIds.put(R.id.evaluate_impression, 16);
        sViewsWithIds.put(R.id.inputImpression, 17);
        sViewsWithIds.put(R.id.comment_impression, 18);
        // status_bar_background gets 19, the highest slot, which is why the constructor asks
        // mapBindings for 20 entries.
        sViewsWithIds.put(R.id.status_bar_background, 19);
    }
    /**
     * Every bit starts set (-1), so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView back;
    public final android.widget.Button commentImpression;
    public final android.widget.ImageView cover;
    public final android.support.v7.widget.RecyclerView evaluateImpression;
    public final android.widget.TextView focusGirl;
    public final android.widget.TextView focusPhotographer;
    public final android.widget.ImageView girlAvatar;
    public final android.widget.RatingBar impressionNow;
    public final android.widget.RatingBar impressionNum;
    public final android.widget.TextView impressionNumTv;
    public final android.widget.EditText inputImpression;
    public final android.widget.TextView pages;
    public final android.widget.ImageView photographerAvatar;
    public final android.widget.FrameLayout root;
    public final android.widget.TextView saleNumPhoto;
    public final android.view.View statusBarBackground;
    public final android.widget.TextView title;
    public final android.widget.FrameLayout top;
    public final android.widget.TextView worksNumGirl;
    public final android.widget.TextView worksNumPhotographer;

    /**
     * Fields are cast from their slots. For example, slot 15 becomes impressionNow and slot 6
     * becomes impressionNum, so swapping those numbers in the static block would swap the two
     * rating bars. The 0 passed to super means no observable fields are tracked.
     */
    public ActivityEvaluateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[2];
        this.commentImpression = (android.widget.Button) bindings[18];
        this.cover = (android.widget.ImageView) bindings[3];
        this.evaluateImpression = (android.support.v7.widget.RecyclerView) bindings[16];
        this.focusGirl = (android.widget.TextView) bindings[10];
        this.focusPhotographer = (android.widget.TextView) bindings[13];
        this.girlAvatar = (android.widget.ImageView) bindings[9];
        this.impressionNow = (android.widget.RatingBar) bindings[15];
        this.impressionNum = (android.widget.RatingBar) bindings[6];
        this.impressionNumTv = (android.widget.TextView) bindings[7];
        this.inputImpression = (android.widget.EditText) bindings[17];
        this.pages = (android.widget.TextView) bindings[5];
        this.photographerAvatar = (android.widget.ImageView) bindings[12];
        this.root = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag that mapBindings used to place the root in slot 0.
        this.root.setTag(null);
        this.saleNumPhoto = (android.widget.TextView) bindings[8];
        this.statusBarBackground = (android.view.View) bindings[19];
        this.title = (android.widget.TextView) bindings[4];
        this.top = (android.widget.FrameLayout) bindings[1];
        this.worksNumGirl = (android.widget.TextView) bindings[11];
        this.worksNumPhotographer = (android.widget.TextView) bindings[14];
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind.
        invalidateAll();
    }

    /**
     * Only bit 0 is ever set. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flags are non-zero, that is between invalidateAll or construction and
     * the next executeBindings.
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
     * Handles no variable id and returns false for every input.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the dirty bits while holding the lock. No view values depend on them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation goes through DataBindingUtil with the activity_evaluate resource. attachToRoot
     * decides whether root becomes the parent.
     */
    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEvaluateBinding)android.databinding.DataBindingUtil.<ActivityEvaluateBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attaching, then runs the tag check in bind.
     */
    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_evaluate, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEvaluateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the view's tag equals this layout's root tag, so a view
     * with no tag or a view from another layout is refused before any casting.
     */
    @NonNull
    public static ActivityEvaluateBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEvaluateBinding(bindingComponent, view);
    }
}
