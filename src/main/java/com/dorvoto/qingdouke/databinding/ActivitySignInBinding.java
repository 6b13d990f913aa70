/*
 * Gives typed access to the views of the activity_sign_in layout and tracks whether a binding pass
 * is pending. Each static inflate and bind method ends in the constructor. The constructor walks
 * the view tree once through mapBindings, which uses sViewsWithIds to put each view that has an id
 * at a fixed slot of the returned array. It then casts each slot into a public field. mDirtyFlags
 * is the only mutable state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, all under the instance lock. The layout has no variables or observed
 * fields, so a binding pass changes no view.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivitySignInBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id of the layout to its slot in the array that mapBindings returns. Slot 0 is
     * the root, so the thirteen ids take slots 1 to 13 and the constructor asks for an array of
     * length 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView activitySignImgvNetError;

    public final RelativeLayout activitySignIn;

    public final Button activitySignInBt;

    public final ImageView activitySignInImgvHead;

    public final LinearLayout activitySignInLlPer;

    public final RelativeLayout activitySignInNum;

    public final ImageView activitySignInSignProcess1;

    public final ImageView activitySignInSignProcess2;

    public final ImageView activitySignInSignProcess3;

    public final TextView activitySignInTime;

    public final ImageView activitySignInTvPer1;

    public final ImageView activitySignInTvPer2;

    public final ImageView activitySignInTvPer3;

    public final ImageButton activitySignRemoveDialog;

    static {
        sViewsWithIds.put(R.id.activity_sign_in_imgv_head, 1);
        sViewsWithIds.put(R.id.activity_sign_in_time, 2);
        sViewsWithIds.put(R.id.activity_sign_in_ll_per, 3);
        sViewsWithIds.put(R.id.activity_sign_in_tv_per1, 4);
        sViewsWithIds.put(R.id.activity_sign_in_tv_per2, 5);
        sViewsWithIds.put(R.id.activity_sign_in_tv_per3, 6);
        sViewsWithIds.put(R.id.activity_sign_in_bt, 7);
        sViewsWithIds.put(R.id.activity_sign_in_num, 8);
        sViewsWithIds.put(R.id.activity_sign_in_sign_process1, 9);
        sViewsWithIds.put(R.id.activity_sign_in_sign_process2, 10);
        sViewsWithIds.put(R.id.activity_sign_in_sign_process3, 11);
        sViewsWithIds.put(R.id.activity_sign_imgv_net_error, 12);
        sViewsWithIds.put(R.id.activity_sign_remove_dialog, 13);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs. After that, only bit 0x1 is ever set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects the root view of an inflated activity_sign_in layout that still carries its layout
     * tag. mapBindings uses that tag to place the root in slot 0.
     */
    public ActivitySignInBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.activity_sign_in_bt is registered with 7, so bindings[7] is the view
        // with that id and is cast to Button below. A view of another type under that id would
        // throw ClassCastException at the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.activitySignImgvNetError = (ImageView) bindings[12];
        this.activitySignIn = (RelativeLayout) bindings[0];
        // Clears the layout tag from the root after mapping. A later call to the static bind on
        // the same view therefore fails its tag check and throws.
        this.activitySignIn.setTag(null);
        this.activitySignInBt = (Button) bindings[7];
        this.activitySignInImgvHead = (ImageView) bindings[1];
        this.activitySignInLlPer = (LinearLayout) bindings[3];
        this.activitySignInNum = (RelativeLayout) bindings[8];
        this.activitySignInSignProcess1 = (ImageView) bindings[9];
        this.activitySignInSignProcess2 = (ImageView) bindings[10];
        this.activitySignInSignProcess3 = (ImageView) bindings[11];
        this.activitySignInTime = (TextView) bindings[2];
        this.activitySignInTvPer1 = (ImageView) bindings[4];
        this.activitySignInTvPer2 = (ImageView) bindings[5];
        this.activitySignInTvPer3 = (ImageView) bindings[6];
        this.activitySignRemoveDialog = (ImageButton) bindings[13];
        // Records this binding on the root view so the library can look it up from the view later.
        // All slots are assigned by this point.
        setRootTag(root);
        // Schedules the first binding pass, after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding itself so that a flag write from any thread is seen by
        // hasPendingBindings and executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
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

    /**
     * The layout declares no variables, so every id is refused and false tells the caller the
     * value was not stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Always false: the superclass was given zero observed fields, so no field change can call for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the pending flags under the lock, after which hasPendingBindings returns
     * false. With no binding expressions, no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the library's default DataBindingComponent and delegates to the four-argument overload.
     */
    public static ActivitySignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate attaches the inflated tree to root only when attachToRoot is true,
     * and returns the binding built for that tree.
     */
    public static ActivitySignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySignInBinding)DataBindingUtil.inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the result through bind so that
     * the tag check still applies.
     */
    public static ActivitySignInBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_sign_in, null, false), bindingComponent);
    }
    public static ActivitySignInBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignInBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_sign_in_0. A child view, a view
        // from another layout, or a root whose tag the constructor already cleared to null fails
        // here, and the message shows the actual tag.
        if (!"layout/activity_sign_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignInBinding(bindingComponent, view);
    }
}
