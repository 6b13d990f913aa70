/*
 * Binds the activity_eidt_time_line layout so its nine id'd views and its root can be used through
 * typed fields, among them the EditText content, the RecyclerView list and the send TextView. bind
 * checks the root tag before it constructs the binding, and the parent-less inflate passes through
 * bind. No data is bound, so the dirty flag only marks that a rebind is pending.
 */
package com.dorvoto.qingdouke.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvoto.qingdouke.R;

public class ActivityEidtTimeLineBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot table for mapBindings: slot 0 is the root, and the ids take slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.send, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.status_bar_background, 9);
    }
    /**
     * -1 leaves every bit set, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView back;
    public final android.widget.EditText content;
    public final android.widget.ImageView footer;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.ProgressBar progress;
    public final android.widget.FrameLayout root;
    public final android.widget.TextView send;
    public final android.view.View statusBarBackground;
    public final android.widget.TextView title;
    public final android.widget.FrameLayout top;

    /**
     * Casts each field from its slot. For example, slot 5 (R.id.list) becomes the RecyclerView, so
     * a type changed in the layout must be changed here too, or the cast throws.
     */
    public ActivityEidtTimeLineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 10 covers slots 0 to 9, and status_bar_background at 9 is the highest.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[2];
        this.content = (android.widget.EditText) bindings[4];
        this.footer = (android.widget.ImageView) bindings[6];
        this.list = (android.support.v7.widget.RecyclerView) bindings[5];
        this.progress = (android.widget.ProgressBar) bindings[8];
        this.root = (android.widget.FrameLayout) bindings[0];
        // Removes the root's layout tag once mapping has used it.
        this.root.setTag(null);
        this.send = (android.widget.TextView) bindings[7];
        this.statusBarBackground = (android.view.View) bindings[9];
        this.title = (android.widget.TextView) bindings[3];
        this.top = (android.widget.FrameLayout) bindings[1];
        // Stores this binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings resets the flags.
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
     * Accepts no variables, so any variableId gives false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so no change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the dirty state under the lock and sets no view values.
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
    public static ActivityEidtTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout resource. root gives layout params and is also the
     * parent when attachToRoot is true.
     */
    @NonNull
    public static ActivityEidtTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEidtTimeLineBinding)android.databinding.DataBindingUtil.<ActivityEidtTimeLineBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_eidt_time_line, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEidtTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then checks the result through bind.
     */
    @NonNull
    public static ActivityEidtTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_eidt_time_line, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEidtTimeLineBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view tagged other than "layout/activity_eidt_time_line_0", or with no tag, throws a
     * RuntimeException that shows the tag it found.
     */
    @NonNull
    public static ActivityEidtTimeLineBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_eidt_time_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEidtTimeLineBinding(bindingComponent, view);
    }
}
