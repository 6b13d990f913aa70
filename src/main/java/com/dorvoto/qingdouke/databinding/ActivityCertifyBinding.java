/*
 * Wraps the inflated activity_certify tree in typed view fields, with no data bound to them. The
 * slot table lists three LinearLayout fields, each followed in slot order by its own FrameLayout,
 * back ImageView and title TextView. The first group also has a background image and two buttons,
 * and a call button comes after the last group. The constructor fills 17 slots through
 * mapBindings, casts them into fields, clears the root's tag and registers the binding on the
 * root. Callers reach it through inflate or bind, and bind refuses views without the
 * activity_certify layout tag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivityCertifyBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped here, so there are no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with the bindings slot the constructor reads; a slot number
     * changed here must change in the matching cast, or a view lands in the wrong field or fails
     * its cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.certify_start, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.bg_certify, 5);
        sViewsWithIds.put(R.id.certify_photographer_onclick, 6);
        sViewsWithIds.put(R.id.certify_girl_onclick, 7);
        sViewsWithIds.put(R.id.certify_passing, 8);
        sViewsWithIds.put(R.id.top_passing, 9);
        sViewsWithIds.put(R.id.back_passing, 10);
        sViewsWithIds.put(R.id.title_passing, 11);
        sViewsWithIds.put(R.id.certify_stop, 12);
        sViewsWithIds.put(R.id.top_stop, 13);
        sViewsWithIds.put(R.id.back_stop, 14);
        sViewsWithIds.put(R.id.title_stop, 15);
        // callService takes the last slot, 16, which is why the array is sized 17.
        sViewsWithIds.put(R.id.call_service, 16);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView backPassing;
    @NonNull
    public final ImageView backStop;
    @NonNull
    public final ImageView bgCertify;
    @NonNull
    public final Button callService;
    @NonNull
    public final Button certifyGirlOnclick;
    @NonNull
    public final LinearLayout certifyPassing;
    @NonNull
    public final Button certifyPhotographerOnclick;
    @NonNull
    public final LinearLayout certifyStart;
    @NonNull
    public final LinearLayout certifyStop;
    /**
     * The FrameLayout root is at slot 0; it is private, so callers reach it only through the
     * binding's root view.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titlePassing;
    @NonNull
    public final TextView titleStop;
    @NonNull
    public final FrameLayout top;
    @NonNull
    public final FrameLayout topPassing;
    @NonNull
    public final FrameLayout topStop;
    // status
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCertifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree once and puts each view whose id is in sViewsWithIds at its
        // paired slot; for example, R.id.back_stop becomes slot 14 and is cast to ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[3];
        this.backPassing = (ImageView) bindings[10];
        this.backStop = (ImageView) bindings[14];
        this.bgCertify = (ImageView) bindings[5];
        this.callService = (Button) bindings[16];
        this.certifyGirlOnclick = (Button) bindings[7];
        this.certifyPassing = (LinearLayout) bindings[8];
        this.certifyPhotographerOnclick = (Button) bindings[6];
        this.certifyStart = (LinearLayout) bindings[1];
        this.certifyStop = (LinearLayout) bindings[12];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the plain tag after mapping; a second bind on this view then fails the tag check.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[4];
        this.titlePassing = (TextView) bindings[11];
        this.titleStop = (TextView) bindings[15];
        this.top = (FrameLayout) bindings[2];
        this.topPassing = (FrameLayout) bindings[9];
        this.topStop = (FrameLayout) bindings[13];
        // Registers this binding on the root view before invalidateAll asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces whatever flags are pending with one dirty bit under the lock, then requests a
     * rebind that will run executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts with every bit set, so this returns true from construction until
     * executeBindings first clears it.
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
     * No variables exist for this layout, so any id is refused and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Nothing is observed, because super got a field count of 0, so every change report returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the dirty flags inside the lock; after this runs, hasPendingBindings
     * reports false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Fills in the default DataBindingComponent and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_certify, optionally attaches it to root, and builds this
     * binding from the result.
     */
    @NonNull
    public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCertifyBinding>inflate(inflater, R.layout.activity_certify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with a null parent, then routes the view through bind, which checks the
     * tag before constructing.
     */
    @NonNull
    public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_certify, null, false), bindingComponent);
    }
    /**
     * Uses the default component for a view that is already inflated.
     */
    @NonNull
    public static ActivityCertifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCertifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the activity_certify layout tag; any other tag, including null,
        // throws a RuntimeException that names the tag it got.
        if (!"layout/activity_certify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCertifyBinding(bindingComponent, view);
    }
}
