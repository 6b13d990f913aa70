/*
 * Binds the activity_moment_info layout, whose header contains an included moment_list_item layout
 * with its own MomentListItemBinding. The constructor maps eight slots: the root, the header, the
 * nested binding and five views with ids. The nested binding is registered as contained and
 * treated as local field 0. invalidateAll, hasPendingBindings and executeBindings each pass
 * through to that child, so its state is folded into this binding's state. The static factories
 * either inflate the layout or check the root tag before building an instance.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivityMomentInfoBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots are tracked; setIncludes says that the view in slot 1 holds one
        // moment_list_item include, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"moment_list_item"},
            new int[] {2},
            new int[] {R.layout.moment_list_item});
        // Ids for the plain views, placed in slots 3 to 7 after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.control_container, 6);
        sViewsWithIds.put(R.id.good_list, 7);
    }
    /**
     * Starts with all bits set so a rebind is pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout controlContainer;
    @NonNull
    public final RecyclerView goodList;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final RecyclerView list;
    private final LinearLayout mboundView0;
    @NonNull
    public final MomentListItemBinding moment;
    @NonNull
    public final TextView title;

    public ActivityMomentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, index 0, which onFieldChange routes to the
        // moment binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[3];
        this.controlContainer = (LinearLayout) bindings[6];
        this.goodList = (RecyclerView) bindings[7];
        this.header = (LinearLayout) bindings[1];
        // The header was mapped from its tag, so the tag is cleared once it is in the array.
        this.header.setTag(null);
        this.list = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moment = (MomentListItemBinding) bindings[2];
        // Registers moment as a child of this binding so that rebind requests from it go through
        // this binding.
        setContainedBinding(this.moment);
        this.title = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the whole-binding invalidation; bit 0x1 is kept for changes reported
                // by moment.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one call refreshes both layouts.
        moment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (moment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the moment binding, the only field declared to the base class.
                return onChangeMoment((MomentListItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed: it sets bit 0x1 and returns true. Any other id
     * leaves the flags alone and returns false. Example: after invalidateAll the flags are 0b10,
     * and a whole-object change makes them 0b11.
     */
    private boolean onChangeMoment(MomentListItemBinding Moment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags before running the child means a change reported during the pass
            // sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings as part of this pass.
        executeBindingsOn(moment);
    }

    @NonNull
    public static ActivityMomentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMomentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMomentInfoBinding)DataBindingUtil.<ActivityMomentInfoBinding>inflate(inflater, R.layout.activity_moment_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMomentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMomentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_moment_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMomentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMomentInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Tag check that only this layout's root passes; any other view, or a root already bound,
        // throws.
        if (!"layout/activity_moment_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMomentInfoBinding(bindingComponent, view);
    }
}
