/*
 * Binds the activity_version_intrduce layout and exposes a title bar, an image, a text view, a
 * back container and a WebView as fields. The RelativeLayout root is held privately as mboundView0
 * rather than made public. Static inflate and bind methods verify the root tag and construct the
 * instance, which tags the root and requests a rebind. No variables exist, so the rebind only
 * clears a flag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivityVersionIntrduceBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageView2;
    public final RelativeLayout llGoddesTitle;
    private long mDirtyFlags = -1;
    /**
     * Slot 0, the root. It is private, so callers reach the root only through the binding's base
     * class, not through a field of this class.
     */
    private final RelativeLayout mboundView0;
    public final TextView textView13;
    public final WebView versionIntroduce;
    public final RelativeLayout versionIntroduceBack;

    static {
        // Five IDs fill slots 1 to 5. For example R.id.version_introduce is slot 5, which is read
        // as the WebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_goddes_title, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.textView13, 3);
        sViewsWithIds.put(R.id.version_introduce_back, 4);
        sViewsWithIds.put(R.id.version_introduce, 5);
    }

    public ActivityVersionIntrduceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root plus five mapped IDs. A missing ID leaves its field null.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView2 = (ImageView) bindings[2];
        this.llGoddesTitle = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag once it has been matched, so bind on the same view again throws.
        this.mboundView0.setTag(null);
        this.textView13 = (TextView) bindings[3];
        this.versionIntroduce = (WebView) bindings[5];
        this.versionIntroduceBack = (RelativeLayout) bindings[4];
        // Receives the parameter view; it stores this binding on the view so the binding can be
        // found later.
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings.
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
     * No variables are declared, so setVariable always returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, which turns hasPendingBindings false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityVersionIntrduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVersionIntrduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityVersionIntrduceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_version_intrduce, root, attachToRoot, bindingComponent);
    }

    public static ActivityVersionIntrduceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVersionIntrduceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root carries no parent layout params; bind verifies the tag.
        return bind(inflater.inflate(R.layout.activity_version_intrduce, null, false), bindingComponent);
    }

    public static ActivityVersionIntrduceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException for a null or mismatched tag. A null view fails earlier, at
     * getTag.
     */
    public static ActivityVersionIntrduceBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_version_intrduce_0".equals(view.getTag())) {
            return new ActivityVersionIntrduceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
