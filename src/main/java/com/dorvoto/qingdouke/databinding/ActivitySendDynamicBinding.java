/*
 * Wraps the activity_send_dynamic layout, with its text field, image picker, GridView, location
 * row, send button and a loading layout, in typed fields. The factories inflate the layout or wrap
 * an existing view, and then the constructor resolves all 14 views in a single tree walk. Because
 * the binding has no variables or observable fields, its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivitySendDynamicBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * IDs start at slot 2. Slot 0 is the root, and slot 1 is the loading layout, which has no entry
   * here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.send_dynamic_view, 2);
    sViewsWithIds.put(R.id.editText2, 3);
    sViewsWithIds.put(R.id.add_image, 4);
    sViewsWithIds.put(R.id.positon, 5);
    sViewsWithIds.put(R.id.imageView4, 6);
    sViewsWithIds.put(R.id.location, 7);
    sViewsWithIds.put(R.id.grid, 8);
    sViewsWithIds.put(R.id.relativeLayout3, 9);
    sViewsWithIds.put(R.id.textView9, 10);
    sViewsWithIds.put(R.id.textView10, 11);
    sViewsWithIds.put(R.id.back, 12);
    sViewsWithIds.put(R.id.send, 13);
  }
  // views
  public final ImageView addImage;
  public final RelativeLayout back;
  public final EditText editText2;
  public final GridView grid;
  public final ImageView imageView4;
  /**
   * Found through its layout tag rather than an ID, like the root, which is why it is the only
   * child in slot 1.
   */
  public final RelativeLayout loading;
  public final TextView location;
  private final RelativeLayout mboundView0;
  public final RelativeLayout positon;
  public final RelativeLayout relativeLayout3;
  public final RelativeLayout send;
  public final RelativeLayout sendDynamicView;
  public final TextView textView10;
  public final TextView textView9;
  private long mDirtyFlags = -1L;
  public ActivitySendDynamicBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size 14 covers slots 0 to 13: the root, loading, and the 12 IDs mapped above.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.addImage = (ImageView) bindings[4];
    this.back = (RelativeLayout) bindings[12];
    this.editText2 = (EditText) bindings[3];
    this.grid = (GridView) bindings[8];
    this.imageView4 = (ImageView) bindings[6];
    this.loading = (RelativeLayout) bindings[1];
    // Like the root, loading was matched by its tag, so the tag is cleared once the view is held
    // in the field.
    this.loading.setTag(null);
    this.location = (TextView) bindings[7];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.positon = (RelativeLayout) bindings[5];
    this.relativeLayout3 = (RelativeLayout) bindings[9];
    this.send = (RelativeLayout) bindings[13];
    this.sendDynamicView = (RelativeLayout) bindings[2];
    this.textView10 = (TextView) bindings[11];
    this.textView9 = (TextView) bindings[10];
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind as soon as the object is built.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until executeBindings has run once after the last
    // invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, which matches the count of 0 passed to the superclass, so
    // no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the flags is the whole effect of a rebind, because no view value is derived from
      // data.
      mDirtyFlags = 0;
    }
  }
  public static ActivitySendDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySendDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The layout-resource path lets DataBindingUtil create the binding. The overload below instead
    // inflates the view itself and runs it through bind.
    return (ActivitySendDynamicBinding)DataBindingUtil.<ActivitySendDynamicBinding>inflate(inflater, R.layout.activity_send_dynamic, root, attachToRoot, bindingComponent);
  }
  public static ActivitySendDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySendDynamicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_send_dynamic, null, false), bindingComponent);
  }
  public static ActivitySendDynamicBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySendDynamicBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a view inflated from another layout, or an untagged one, with a RuntimeException
    // before any cast is tried.
    if (!"layout/activity_send_dynamic_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySendDynamicBinding(bindingComponent, view);
  }
}
