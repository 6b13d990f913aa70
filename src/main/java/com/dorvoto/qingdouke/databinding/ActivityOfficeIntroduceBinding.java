/*
 * Binds the activity_office_introduce layout, which has a title bar and a WebView. The constructor
 * fills a 6-slot array through mapBindings and casts each slot into a field. The root
 * RelativeLayout stays private, and five views with ids are made public. The layout binds no
 * variables, so the flag methods only record whether a rebind is pending. The static inflate and
 * bind factories are the way in.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivityOfficeIntroduceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids mapped to slots 1 to 5; slot 0 is filled by mapBindings with the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RelativeLayout llGoddesTitle;
    /**
     * Root view from slot 0, kept private and only used to clear its tag.
     */
    private final RelativeLayout mboundView0;
    @NonNull
    public final WebView officeIntroduce;
    @NonNull
    public final RelativeLayout officeIntroduceBack;
    @NonNull
    public final TextView textView13;

    static {
        // The constructor reads these same slot numbers, so a change here must be matched there
        // and in the array size 6.
        sViewsWithIds.put(R.id.ll_goddes_title, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.textView13, 3);
        sViewsWithIds.put(R.id.office_introduce_back, 4);
        sViewsWithIds.put(R.id.office_introduce, 5);
    }

    /**
     * Every bit set, so a rebind counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivityOfficeIntroduceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five views with ids; for example, slot 5 becomes the WebView
        // officeIntroduce.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView2 = (ImageView) bindings[2];
        this.llGoddesTitle = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag that mapBindings read from the root, so binding the same view again is
        // rejected.
        this.mboundView0.setTag(null);
        this.officeIntroduce = (WebView) bindings[5];
        this.officeIntroduceBack = (RelativeLayout) bindings[4];
        this.textView13 = (TextView) bindings[3];
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOfficeIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficeIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root when
        // asked.
        return (ActivityOfficeIntroduceBinding)DataBindingUtil.<ActivityOfficeIntroduceBinding>inflate(inflater, R.layout.activity_office_introduce, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOfficeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficeIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the result is unattached and bind does the tag check.
        return bind(inflater.inflate(R.layout.activity_office_introduce, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOfficeIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficeIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root, still carrying its layout tag, passes; any other view throws a
        // RuntimeException.
        if (!"layout/activity_office_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOfficeIntroduceBinding(bindingComponent, view);
    }
}
