/*
 * Binds the activity_agreement layout, whose id'd views are a RelativeLayout container, an
 * ImageView, a TextView, a back RelativeLayout and a WebView. mapBindings fills a 6-slot array in
 * one tree walk, and the constructor casts the slots into fields, keeping the root RelativeLayout
 * private as mboundView0. The layout declares no variables, so the rebind cycle only raises and
 * clears one dirty bit.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.dorvoto.qingdouke.R;

public class ActivityAgreementBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five id'd views take slots 1 to 5; the root, which has no id, is slot 0 and is found by
     * its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_goddes_title, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.textView13, 3);
        sViewsWithIds.put(R.id.agreement_back, 4);
        sViewsWithIds.put(R.id.accept_wv, 5);
    }
    // views
    public final android.webkit.WebView acceptWv;
    public final android.widget.RelativeLayout agreementBack;
    public final android.widget.ImageView imageView2;
    public final android.widget.RelativeLayout llGoddesTitle;
    /**
     * Root in slot 0; it has no id, so it stays private and is reached through getRoot instead.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView textView13;

    public ActivityAgreementBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 6 is the 5 id'd views plus the root. For example, R.id.accept_wv is slot 5 and becomes
        // the WebView in acceptWv.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.acceptWv = (android.webkit.WebView) bindings[5];
        this.agreementBack = (android.widget.RelativeLayout) bindings[4];
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.llGoddesTitle = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag once the root is captured.
        this.mboundView0.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Single flag 0x1; the -1 start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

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
            // Pending until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; nothing is written to the WebView or the other views
        // here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAgreementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAgreementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAgreementBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_agreement, root, attachToRoot, bindingComponent);
    }
    public static ActivityAgreementBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAgreementBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then bind checks the tag before the constructor runs.
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_agreement, null, false), bindingComponent);
    }
    public static ActivityAgreementBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAgreementBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root tag, including an untagged view.
        if (!"layout/activity_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAgreementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
