/*
 * Gives typed, final references to thirty views of the album-viewer layout plus its root, among
 * them a pager, progress bars, seek bars, text views, image views and layout containers. The
 * static inflate overloads and bind all end in the constructor; bind first checks that the view's
 * tag matches this layout. The constructor has mapBindings walk the view tree once into a 31-slot
 * array placed by sViewsWithIds, and casts each slot into a field. It then tags the root and
 * requests a first rebind. mDirtyFlags, guarded by the binding's own lock, is the only state that
 * changes after construction.
 */
package com.dorvoto.qingdouke.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorvoto.qingdouke.R;

public class ActivityAlbumViewerHomeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final android.widget.TextView aperture;
    public final com.dorvoto.qingdouke.ui.ArcProgress arcProgress;
    public final android.widget.ImageView back;
    public final android.view.View back1;
    public final android.widget.TextView brand;
    public final android.widget.TextView cameraLens;
    public final com.zhy.autolayout.AutoLinearLayout collection;
    public final android.widget.ImageView collectionImg;
    public final android.widget.TextView collectionText;
    public final android.widget.TextView exposureCompensation;
    public final android.widget.TextView focalLength;
    public final com.dorvoto.qingdouke.ui.CircleImageView icon;
    public final com.zhy.autolayout.AutoLinearLayout info;
    public final com.zhy.autolayout.AutoLinearLayout infoContainer;
    public final com.zhy.autolayout.AutoRelativeLayout infoParent;
    public final android.widget.TextView iso;
    public final android.widget.ProgressBar loading;
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    public final android.widget.TextView model;
    public final com.zhy.autolayout.AutoLinearLayout parameter;
    public final android.widget.ImageView parameterImg;
    public final android.widget.ProgressBar progress;
    public final com.dorvoto.qingdouke.ui.LisRelativeLayou root;
    public final com.dorvoto.qingdouke.ui.SeekBarNoScro seekbar;
    public final com.dorvoto.qingdouke.ui.SeekBarNoScro seekbarNor;
    public final com.zhy.autolayout.AutoLinearLayout share;
    public final android.widget.TextView shareText;
    public final android.widget.TextView shutterSpeed;
    public final com.zhy.autolayout.AutoRelativeLayout top;
    public final com.zhy.autolayout.AutoRelativeLayout userIcon;
    public final com.dorvoto.qingdouke.ui.RoxViewpager viewpager;
    /**
     * Begins at -1 so a pending rebind is reported from the start. invalidateAll sets it to 0x1
     * and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 30. Slot 0 is kept for the root, which is why the constructor
        // asks for 31 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.user_icon, 5);
        sViewsWithIds.put(R.id.arc_progress, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.back1, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.seekbar_nor, 11);
        sViewsWithIds.put(R.id.seekbar, 12);
        sViewsWithIds.put(R.id.info_parent, 13);
        sViewsWithIds.put(R.id.info_container, 14);
        sViewsWithIds.put(R.id.brand, 15);
        sViewsWithIds.put(R.id.model, 16);
        sViewsWithIds.put(R.id.focal_length, 17);
        sViewsWithIds.put(R.id.aperture, 18);
        sViewsWithIds.put(R.id.shutter_speed, 19);
        sViewsWithIds.put(R.id.iso, 20);
        sViewsWithIds.put(R.id.exposure_compensation, 21);
        sViewsWithIds.put(R.id.camera_lens, 22);
        sViewsWithIds.put(R.id.info, 23);
        sViewsWithIds.put(R.id.parameter, 24);
        sViewsWithIds.put(R.id.parameter_img, 25);
        sViewsWithIds.put(R.id.collection, 26);
        sViewsWithIds.put(R.id.collection_img, 27);
        sViewsWithIds.put(R.id.collection_text, 28);
        sViewsWithIds.put(R.id.share, 29);
        sViewsWithIds.put(R.id.share_text, 30);
    }


    public ActivityAlbumViewerHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // This count must exceed the largest slot number in sViewsWithIds, here 30, so it has to
        // grow whenever an id is added to the map.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.aperture = (android.widget.TextView) bindings[18];
        this.arcProgress = (com.dorvoto.qingdouke.ui.ArcProgress) bindings[6];
        this.back = (android.widget.ImageView) bindings[9];
        this.back1 = (android.view.View) bindings[8];
        this.brand = (android.widget.TextView) bindings[15];
        this.cameraLens = (android.widget.TextView) bindings[22];
        this.collection = (com.zhy.autolayout.AutoLinearLayout) bindings[26];
        this.collectionImg = (android.widget.ImageView) bindings[27];
        this.collectionText = (android.widget.TextView) bindings[28];
        this.exposureCompensation = (android.widget.TextView) bindings[21];
        this.focalLength = (android.widget.TextView) bindings[17];
        this.icon = (com.dorvoto.qingdouke.ui.CircleImageView) bindings[7];
        this.info = (com.zhy.autolayout.AutoLinearLayout) bindings[23];
        this.infoContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[14];
        this.infoParent = (com.zhy.autolayout.AutoRelativeLayout) bindings[13];
        this.iso = (android.widget.TextView) bindings[20];
        this.loading = (android.widget.ProgressBar) bindings[1];
        // The outermost view is located by its layout tag and stored in slot 0. Clearing the tag
        // afterwards removes the marker once the mapping is done.
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.model = (android.widget.TextView) bindings[16];
        this.parameter = (com.zhy.autolayout.AutoLinearLayout) bindings[24];
        this.parameterImg = (android.widget.ImageView) bindings[25];
        this.progress = (android.widget.ProgressBar) bindings[10];
        // The field named root is the view with id root in slot 2, not the outermost view. Inside
        // this constructor the parameter named root hides it.
        this.root = (com.dorvoto.qingdouke.ui.LisRelativeLayou) bindings[2];
        this.seekbar = (com.dorvoto.qingdouke.ui.SeekBarNoScro) bindings[12];
        this.seekbarNor = (com.dorvoto.qingdouke.ui.SeekBarNoScro) bindings[11];
        this.share = (com.zhy.autolayout.AutoLinearLayout) bindings[29];
        this.shareText = (android.widget.TextView) bindings[30];
        this.shutterSpeed = (android.widget.TextView) bindings[19];
        this.top = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.userIcon = (com.zhy.autolayout.AutoRelativeLayout) bindings[5];
        this.viewpager = (com.dorvoto.qingdouke.ui.RoxViewpager) bindings[3];
        // Associates this binding with the outermost view passed in, so a later lookup on that
        // view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called from the constructor as well as by callers. It sets the flag to 0x1 under the lock
     * and then schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, right after construction the flag is 0x1, so this returns true. After the
        // scheduled executeBindings it is 0, and this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, reporting that no variable was accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Never requests a rebind for an observed field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 while holding the lock and changes no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAlbumViewerHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlbumViewerHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAlbumViewerHomeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorvoto.qingdouke.R.layout.activity_album_viewer_home, root, attachToRoot, bindingComponent);
    }
    public static ActivityAlbumViewerHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then routes the result through bind so the same tag check
     * applies.
     */
    public static ActivityAlbumViewerHomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorvoto.qingdouke.R.layout.activity_album_viewer_home, null, false), bindingComponent);
    }
    public static ActivityAlbumViewerHomeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the tag found when the view does not carry this layout's
     * root marker, including when the tag is null.
     */
    public static ActivityAlbumViewerHomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_album_viewer_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlbumViewerHomeBinding(bindingComponent, view);
    }
}
