/*
 * Binds the activity_search layout, a FrameLayout root with a keyword EditText, two RecyclerViews
 * and several buttons, to typed fields. The static factories either inflate the layout or wrap an
 * existing view, and both paths run the constructor, which looks up every view once. Nothing is
 * bound by expression, so invalidateAll, hasPendingBindings and executeBindings only set, report
 * and clear one dirty flag.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.qingdouke.R;

public class ActivitySearchBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives the slot for each ID. Slot 0 is left for the root, so the 8 IDs take slots 1 to 8, and
   * the array size is 9.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.keyword, 3);
    sViewsWithIds.put(R.id.search, 4);
    sViewsWithIds.put(R.id.hot_list, 5);
    sViewsWithIds.put(R.id.history_list, 6);
    sViewsWithIds.put(R.id.clear, 7);
    sViewsWithIds.put(R.id.status_bar_background, 8);
  }
  // views
  public final ImageView back;
  public final TextView clear;
  public final RecyclerView historyList;
  public final RecyclerView hotList;
  public final EditText keyword;
  /**
   * The field is named root, the same as the constructor parameter. Inside the constructor,
   * this.root is the field and a bare root is the parameter, and both refer to the same view.
   */
  public final FrameLayout root;
  public final TextView search;
  public final View statusBarBackground;
  public final FrameLayout top;
  /**
   * Set to -1 so that a pending rebind is reported before invalidateAll has run.
   */
  private long mDirtyFlags = -1L;
  public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // If the layout's view classes differ from the casts below, construction fails here with a
    // ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.back = (ImageView) bindings[2];
    this.clear = (TextView) bindings[7];
    this.historyList = (RecyclerView) bindings[6];
    this.hotList = (RecyclerView) bindings[5];
    this.keyword = (EditText) bindings[3];
    this.root = (FrameLayout) bindings[0];
    // Clears the layout tag that located the root in slot 0, once it is no longer needed.
    this.root.setTag(null);
    this.search = (TextView) bindings[4];
    this.statusBarBackground = (View) bindings[8];
    this.top = (FrameLayout) bindings[1];
    // Uses the View parameter, not the field. It attaches this binding to the root so
    // DataBindingUtil.getBinding can find it later.
    setRootTag(root);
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, since the layout defines none.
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
      // Takes the flags and resets them to 0 in one locked step. After this, hasPendingBindings
      // returns false until the next invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivitySearchBinding)DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }
  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the bare inflated view, which bind then checks
    // and wraps.
    return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
  }
  public static ActivitySearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a view whose tag is exactly "layout/activity_search_0" is accepted. Any other tag, null
    // included, throws.
    if (!"layout/activity_search_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySearchBinding(bindingComponent, view);
  }
}
