/*
 * Gives typed access to the views of the activity_preview layout. Every inflate or bind call ends
 * in the constructor, which walks the view tree once and stores each view in a final field. No
 * variables or observed fields exist, so the dirty-flag methods only record whether a rebind is
 * still outstanding.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.ui.RoxViewpager;

public class ActivityPreviewBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 holds the root, so
   * the IDs use slots 1 to 13, and the array size passed below is therefore 14.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.relativeLayout4, 1);
    sViewsWithIds.put(R.id.imageView5, 2);
    sViewsWithIds.put(R.id.choose, 3);
    sViewsWithIds.put(R.id.count, 4);
    sViewsWithIds.put(R.id.delete, 5);
    sViewsWithIds.put(R.id.back, 6);
    sViewsWithIds.put(R.id.button, 7);
    sViewsWithIds.put(R.id.viewpager, 8);
    sViewsWithIds.put(R.id.relativeLayout8, 9);
    sViewsWithIds.put(R.id.commit, 10);
    sViewsWithIds.put(R.id.mis_relativelayout, 11);
    sViewsWithIds.put(R.id.image_count, 12);
    sViewsWithIds.put(R.id.textView11, 13);
  }
  // views
  public final RelativeLayout back;
  public final RelativeLayout button;
  public final ImageView choose;
  public final RelativeLayout commit;
  public final TextView count;
  public final ImageView delete;
  public final TextView imageCount;
  public final ImageView imageView5;
  /**
   * The root view is kept private because it has no ID. It is filled from slot 0 through its
   * layout tag instead.
   */
  private final RelativeLayout mboundView0;
  public final RelativeLayout misRelativelayout;
  public final RelativeLayout relativeLayout4;
  public final RelativeLayout relativeLayout8;
  public final TextView textView11;
  public final RoxViewpager viewpager;
  /**
   * Starts at -1 so every bit is set, and hasPendingBindings answers true from the start.
   * invalidateAll then sets it to 0x1, and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;
  public ActivityPreviewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // A single walk of the tree fills the array. Each cast below must match the view's class in
    // the layout, or a ClassCastException is thrown here.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.back = (RelativeLayout) bindings[6];
    this.button = (RelativeLayout) bindings[7];
    this.choose = (ImageView) bindings[3];
    this.commit = (RelativeLayout) bindings[10];
    this.count = (TextView) bindings[4];
    this.delete = (ImageView) bindings[5];
    this.imageCount = (TextView) bindings[12];
    this.imageView5 = (ImageView) bindings[2];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root is found by its tag rather than by an ID, and clearing the tag after mapping keeps
    // that string off the view.
    this.mboundView0.setTag(null);
    this.misRelativelayout = (RelativeLayout) bindings[11];
    this.relativeLayout4 = (RelativeLayout) bindings[1];
    this.relativeLayout8 = (RelativeLayout) bindings[9];
    this.textView11 = (TextView) bindings[13];
    this.viewpager = (RoxViewpager) bindings[8];
    // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
    // this object.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set inside the lock, and requestRebind is called after the lock is released.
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
    // Returns false for any id, because this binding has no variables to accept.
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
      // The flags are read and zeroed together under the lock, so an invalidateAll from another
      // thread is either consumed here or stays pending. No view is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityPreviewBinding)DataBindingUtil.<ActivityPreviewBinding>inflate(inflater, R.layout.activity_preview, root, attachToRoot, bindingComponent);
  }
  public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPreviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then passes the view to bind, whose tag check
    // confirms that the view came from activity_preview.
    return bind(inflater.inflate(R.layout.activity_preview, null, false), bindingComponent);
  }
  public static ActivityPreviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPreviewBinding bind(View view, DataBindingComponent bindingComponent) {
    // An untagged view also fails here, because equals on a null tag is false; the message then
    // ends in "null".
    if (!"layout/activity_preview_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPreviewBinding(bindingComponent, view);
  }
}
