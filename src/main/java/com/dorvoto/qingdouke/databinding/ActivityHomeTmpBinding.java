/*
 * Binds the views of activity_home_tmp: a reveal container that holds a tabbed home area and
 * splash images with a timer. An instance comes from inflate or bind. The constructor fills every
 * public field from the single array built by mapBindings, clears the root's tag, registers the
 * binding and requests a rebind. No variables exist, so executeBindings only clears the dirty flag
 * and nothing is written into the views; callers work with the fields directly.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentTabHost;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.codetail.widget.RevealFrameLayout;

public class ActivityHomeTmpBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final AutoFrameLayout fragmentContainer;
    public final AutoRelativeLayout homeContent;
    public final ImageView logo;
    public final RevealFrameLayout root;
    public final ImageView splashImgA;
    public final ImageView splashImgB;
    public final AutoLinearLayout splashTimer;
    public final FragmentTabHost tabHost;
    public final AutoLinearLayout tabHostContainer;
    public final AutoFrameLayout tabcontent;
    public final TextView time;

    static {
        // Assigns slots 1 to 10 by view id; slot 0 is the root, which is found by its tag and so
        // is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_img_b, 1);
        sViewsWithIds.put(R.id.home_content, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.tab_host_container, 4);
        sViewsWithIds.put(R.id.tab_host, 5);
        // The tab content is looked up by the framework id android.R.id.tabcontent, the id
        // FragmentTabHost looks for when it finds its content area.
        sViewsWithIds.put(android.R.id.tabcontent, 6);
        sViewsWithIds.put(R.id.splash_img_a, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.splash_timer, 9);
        sViewsWithIds.put(R.id.time, 10);
    }

    public ActivityHomeTmpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The 11 slots run from 0 to 10; for example R.id.time maps to 10, so the cast to TextView
        // reads bindings[10].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fragmentContainer = (AutoFrameLayout) bindings[3];
        this.homeContent = (AutoRelativeLayout) bindings[2];
        this.logo = (ImageView) bindings[8];
        // Here the root is a public field, and it has the same name as the constructor parameter.
        this.root = (RevealFrameLayout) bindings[0];
        // Clears the layout tag that marked the root for mapping.
        this.root.setTag((Object) null);
        this.splashImgA = (ImageView) bindings[7];
        this.splashImgB = (ImageView) bindings[1];
        this.splashTimer = (AutoLinearLayout) bindings[9];
        this.tabHost = (FragmentTabHost) bindings[5];
        this.tabHostContainer = (AutoLinearLayout) bindings[4];
        this.tabcontent = (AutoFrameLayout) bindings[6];
        this.time = (TextView) bindings[10];
        // Inside the constructor, root refers to the View parameter, not the field, though both
        // point to the same object. The binding is stored on that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit; the rebind requested next clears it when executeBindings
            // runs.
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

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so this only resets the flags, and
            // hasPendingBindings becomes false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityHomeTmpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeTmpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and can attach the result to
        // the given parent.
        return (ActivityHomeTmpBinding) DataBindingUtil.inflate(inflater, R.layout.activity_home_tmp, root, attachToRoot, bindingComponent);
    }

    public static ActivityHomeTmpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeTmpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, so bind can check the root's tag.
        return bind(inflater.inflate(R.layout.activity_home_tmp, null, false), bindingComponent);
    }

    public static ActivityHomeTmpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeTmpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other tag, or none, throws a
        // RuntimeException naming the tag found.
        if ("layout/activity_home_tmp_0".equals(view.getTag())) {
            return new ActivityHomeTmpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
