/*
 * Binds the activity_trade_info layout and keeps twenty of its views as public fields, so callers
 * read fields instead of looking views up one at a time. Every static inflate or bind path ends in
 * the constructor. The constructor maps the view tree into a slot array, copies the slots into
 * fields, tags the root with this binding and forces a first rebind. The layout has no variables
 * or observables, so invalidateAll, hasPendingBindings and executeBindings only set and clear a
 * flag and never touch a view.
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
import android.widget.TextView;

import com.dorvoto.qingdouke.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityTradeInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * layout root, so the twenty IDs fill slots 1 to 20; for example R.id.amount is slot 9, which
     * is read into amount below.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AutoFrameLayout albumCoverContainer;
    public final TextView amount;
    public final AutoFrameLayout avatarCoverContainer;
    public final ImageView back;
    public final TextView callService;
    public final ImageView coverAlbum;
    public final ImageView coverAvatar;
    public final TextView goodName;
    public final TextView orderId;
    public final TextView payType;
    /**
     * Starts at -1, so every bit reads as dirty. It is read and written only under this object's
     * lock.
     */
    private long mDirtyFlags = -1;
    public final AutoFrameLayout root;
    public final TextView salerName;
    public final TextView salerOrderId;
    public final TextView status;
    public final TextView status1;
    public final View statusBarBackground;
    public final TextView textView4;
    public final TextView time;
    public final TextView title;
    public final AutoRelativeLayout titleContainer;
    public final AutoFrameLayout top;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title_container, 3);
        sViewsWithIds.put(R.id.album_cover_container, 4);
        sViewsWithIds.put(R.id.cover_album, 5);
        sViewsWithIds.put(R.id.avatar_cover_container, 6);
        sViewsWithIds.put(R.id.cover_avatar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.status_1, 10);
        sViewsWithIds.put(R.id.good_name, 11);
        sViewsWithIds.put(R.id.saler_name, 12);
        sViewsWithIds.put(R.id.status, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.pay_type, 15);
        sViewsWithIds.put(R.id.order_id, 16);
        sViewsWithIds.put(R.id.textView4, 17);
        sViewsWithIds.put(R.id.saler_order_id, 18);
        sViewsWithIds.put(R.id.call_service, 19);
        sViewsWithIds.put(R.id.status_bar_background, 20);
    }

    public ActivityTradeInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 21 is the root's slot 0 plus the twenty ID slots. If the layout lacks one of
        // those IDs, its slot stays null, and so does the matching field.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.albumCoverContainer = (AutoFrameLayout) bindings[4];
        this.amount = (TextView) bindings[9];
        this.avatarCoverContainer = (AutoFrameLayout) bindings[6];
        this.back = (ImageView) bindings[2];
        this.callService = (TextView) bindings[19];
        this.coverAlbum = (ImageView) bindings[5];
        this.coverAvatar = (ImageView) bindings[7];
        this.goodName = (TextView) bindings[11];
        this.orderId = (TextView) bindings[16];
        this.payType = (TextView) bindings[15];
        // The field root hides the constructor parameter of the same name. this.root is slot 0,
        // while the plain root passed to setRootTag below is the parameter.
        this.root = (AutoFrameLayout) bindings[0];
        // Clears the layout tag that bind checked. Calling bind again on this same view therefore
        // fails its tag test and throws.
        this.root.setTag(null);
        this.salerName = (TextView) bindings[12];
        this.salerOrderId = (TextView) bindings[18];
        this.status = (TextView) bindings[13];
        this.status1 = (TextView) bindings[10];
        this.statusBarBackground = (View) bindings[20];
        this.textView4 = (TextView) bindings[17];
        this.time = (TextView) bindings[14];
        this.title = (TextView) bindings[8];
        this.titleContainer = (AutoRelativeLayout) bindings[3];
        this.top = (AutoFrameLayout) bindings[1];
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run once.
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
     * Returns false for every ID because the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock. There are no bound expressions, so the only
     * effect is that hasPendingBindings becomes false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityTradeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTradeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTradeInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_trade_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityTradeInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so the root gets no layout params from a parent.
     * It then passes the view through bind's tag check.
     */
    public static ActivityTradeInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_trade_info, null, false), bindingComponent);
    }

    public static ActivityTradeInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's root tag. A null tag, a foreign tag or an
     * already bound view ends in a RuntimeException that shows the tag, and a null view fails at
     * getTag.
     */
    public static ActivityTradeInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_trade_info_0".equals(view.getTag())) {
            return new ActivityTradeInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
