/*
 * Collects the picker's options through chained setters and turns them into the extras
 * MultiImageSelectorActivity reads in onCreate. Nothing is sent until start is called, so an
 * option changed afterwards affects only later starts.
 */
package com.dorvoto.qingdouke.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * Builds the request for MultiImageSelectorActivity and starts it for a result. The picked paths
 * come back as the "select_result" string list (see util.MultiImageSelectorUtil). Defaults: camera
 * tile shown, up to 9 images, multi mode, nothing preselected.
 */
public class MultiImageSelector {

    private boolean mShowCamera = true;
    /**
     * Upper limit on ticked images in multi mode; the picker also shows it in its counter, e.g.
     * "完成(2/9)".
     */
    private int mMaxCount = 9;
    private int mMode = MultiImageSelectorActivity.MODE_MULTI;
    private ArrayList<String> mOriginData;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        mMaxCount = count;
        return this;
    }

    /**
     * In single mode the picker returns the tapped image at once, hides its done button and
     * ignores origin.
     */
    public MultiImageSelector single() {
        mMode = MultiImageSelectorActivity.MODE_SINGLE;
        return this;
    }

    public MultiImageSelector multi() {
        mMode = MultiImageSelectorActivity.MODE_MULTI;
        return this;
    }

    /**
     * The paths that start out ticked.
     */
    public MultiImageSelector origin(ArrayList<String> images) {
        // Kept as given; a null list means the extra is left out.
        mOriginData = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        // The fragment supplies the Context for the Intent, and the result is delivered to the
        // fragment's onActivityResult.
        fragment.startActivityForResult(createIntent(fragment.getContext()), requestCode);
    }

    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, mShowCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, mMaxCount);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, mMode);
        // Without origin the activity reads null and starts with nothing ticked.
        if (mOriginData != null) {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, mOriginData);
        }
        return intent;
    }
}
