/*
 * Holds typed references to the views of the activity_settings layout: the back button, cache row
 * and size text, about rows and logout button. Callers obtain it through inflate or bind, and both
 * run the constructor, which maps the tree once into final fields. The binding has no variables or
 * observed fields, so the dirty flag only records whether a rebind is pending.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivitySettingsBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists the eight IDs at slots 1 to 8. The root uses slot 0 through its tag, so the array size
   * below is 9.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.clear_cache, 2);
    sViewsWithIds.put(R.id.tv_cache_size, 3);
    sViewsWithIds.put(R.id.iv_cache_more, 4);
    sViewsWithIds.put(R.id.about_qingdouke, 5);
    sViewsWithIds.put(R.id.about_version, 6);
    sViewsWithIds.put(R.id.about, 7);
    sViewsWithIds.put(R.id.btn_logout, 8);
  }
  // views
  public final AutoRelativeLayout about;
  public final AutoRelativeLayout aboutQingdouke;
  public final AutoRelativeLayout aboutVersion;
  public final ImageView back;
  public final Button btnLogout;
  public final AutoRelativeLayout clearCache;
  public final ImageView ivCacheMore;
  /**
   * Shares its name with the constructor parameter. this.root is assigned from slot 0, while
   * setRootTag receives the parameter, which is the same view.
   */
  public final AutoFrameLayout root;
  public final TextView tvCacheSize;
  /**
   * All bits are set at the start, so hasPendingBindings reports true before any rebind has
   * happened.
   */
  private long mDirtyFlags = -1L;
  public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // A view whose class does not match its cast below makes this constructor throw a
    // ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.about = (AutoRelativeLayout) bindings[7];
    this.aboutQingdouke = (AutoRelativeLayout) bindings[5];
    this.aboutVersion = (AutoRelativeLayout) bindings[6];
    this.back = (ImageView) bindings[1];
    this.btnLogout = (Button) bindings[8];
    this.clearCache = (AutoRelativeLayout) bindings[2];
    this.ivCacheMore = (ImageView) bindings[4];
    this.root = (AutoFrameLayout) bindings[0];
    // The tag that placed the root in slot 0 is removed after mapping.
    this.root.setTag(null);
    this.tvCacheSize = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding ever sets. Any non-zero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, which tells the caller that this binding has no variable with that id.
    return false;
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
      // Reading and clearing the flags under the same lock keeps an invalidateAll on another
      // thread from being lost between the two steps.
      mDirtyFlags = 0;
    }
  }
  public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivitySettingsBinding)DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
  }
  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // The view is inflated without a parent, so its root gets no parent-based layout params until
    // it is added somewhere.
    return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
  }
  public static ActivitySettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySettingsBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry the tag "layout/activity_settings_0". Any other value, including none,
    // throws a RuntimeException that shows the tag found.
    if (!"layout/activity_settings_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySettingsBinding(bindingComponent, view);
  }
}
