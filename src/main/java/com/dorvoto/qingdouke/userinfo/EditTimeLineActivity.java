/*
 * A screen for composing a timeline post from text and up to nine images, shown in a four-column
 * grid. The grid's footer is an add button that opens the multi-image selector for the free slots.
 * Tapping a thumbnail opens the picture viewer, which returns the edited list. Send hands the text
 * and paths to the presenter, which drives the progress, error and success callbacks. The static
 * start methods pass either images or a type in the intent, which doStart hands to the presenter.
 */
package com.dorvoto.qingdouke.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.ui.recyclerview.RecyclerViewAdapter;
import cc.taldetec.android.roxandroid.util.ActivityUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.dorvoto.qingdouke.R;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import com.dorvoto.qingdouke.architecture.model.TimeLine;
import com.dorvoto.qingdouke.architecture.module.timeline.edittimeline.EditTimeLine;
import com.dorvoto.qingdouke.databinding.ActivityEidtTimeLineBinding;
import com.dorvoto.qingdouke.imageselector.MultiImageSelector;
import com.dorvoto.qingdouke.pictureviewer.PictureViewerHomeActivity;
import com.dorvoto.qingdouke.util.MultiImageSelectorUtil;
import com.dorvoto.qingdouke.util.Util;

import java.util.ArrayList;

@ContentView(R.layout.activity_eidt_time_line)
public class EditTimeLineActivity
        extends BaseViewByActivity<EditTimeLine.Presenter, ActivityEidtTimeLineBinding>
        implements EditTimeLine.View {
    /**
     * The two request codes tell OnActivityResult whether a result came from the viewer or from
     * the selector.
     */
    static final int REQUEST_CODE_PICTURE_VIEWER = 10000;
    static final int REQUEST_CODE_PICK_FROM_FILE = 10001;

    RecyclerViewAdapter mAdapter;

    /**
     * Free image slots out of nine. It drops as selector picks are added and is recomputed as 9
     * minus the size of the list returned by the viewer. The selector's count is taken from it.
     */
    private int imgCount = 9;

    @Override
    protected void doStart() {
        getPresenter().loadType(getIntent());
    }

    @Override
    public void setupView() {
        Util.transparentStatusBar(this, mViewDataBinding.top, mViewDataBinding.statusBarBackground);
        // Setting even a null listener makes the progress overlay clickable, so while it is
        // visible it swallows taps meant for the views beneath.
        mViewDataBinding.progress.setOnClickListener(null);
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewDataBinding.list.setItemAnimator(new FadeInAnimator());
        mViewDataBinding.list.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new RecyclerViewAdapter(mViewDataBinding.list);
        // String items are drawn as thumbnails. A tap opens the viewer on all String items at the
        // tapped index, and the edited list comes back under REQUEST_CODE_PICTURE_VIEWER.
        mAdapter.addViewType(String.class, EditTimeLineViewHolder.class,
                R.layout.layout_edit_time_line_list_item,
                new RecyclerViewAdapter.OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        PictureViewerHomeActivity.startForResult(mThis,
                                (ArrayList<String>) mAdapter.getItemsByClass(String.class),
                                position,
                                REQUEST_CODE_PICTURE_VIEWER);
                    }
                });
        // The footer is removed once all nine slots are filled and added back when the viewer
        // frees a slot.
        mAdapter.addFooterView(mViewDataBinding.footer);
        mViewDataBinding.footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector is limited to the free slots. Its origin is a new empty list, so no
                // image starts out preselected.
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(imgCount)
                        .multi()
                        .origin(new ArrayList<String>(9))
                        .start(mThis, REQUEST_CODE_PICK_FROM_FILE);
            }
        });

        mViewDataBinding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw text and every current image path go to the presenter unchecked;
                // validity and upload are left to it.
                getPresenter().addCommonTimeline(mViewDataBinding.content.getText().toString(),
                        (ArrayList<String>) mAdapter.getItemsByClass(String.class));
            }
        });
    }

    /**
     * 发布
     */
    public static void start(Fragment fragment, ArrayList<String> imagePaths, int requestCode) {
        // Opens the editor with images already chosen under EDIT_TIME_LINE_KEY_IMAGE_PATHS. The
        // result arrives at the fragment with requestCode.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("EDIT_TIME_LINE_KEY_IMAGE_PATHS", imagePaths);
        ActivityUtil.startActivityForResultFromFragment(fragment, EditTimeLineActivity.class, bundle, requestCode);
    }

    /**
     * 发布
     */
    public static void start(Fragment fragment, String imagePath, int requestCode) {
        // A single path is wrapped in a one-element list under the same key as the list version.
        ArrayList<String> imgs = new ArrayList<String>();
        Bundle bundle = new Bundle();
        imgs.add(imagePath);
        bundle.putStringArrayList("EDIT_TIME_LINE_KEY_IMAGE_PATHS", imgs);
        ActivityUtil.startActivityForResultFromFragment(fragment, EditTimeLineActivity.class, bundle, requestCode);
    }

    /**
     * 发布
     */
    public static void start(Fragment fragment, int type, int requestCode) {
        // Carries only a type under KEY_TIME_LINE_TYPE and no images. doStart passes this intent
        // to the presenter's loadType.
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TIME_LINE_TYPE", type);
        ActivityUtil.startActivityForResultFromFragment(fragment, EditTimeLineActivity.class, bundle, requestCode);
    }

    @Override
    public void showImagePicker() {
        mViewDataBinding.list.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoContentError() {
        ToastUtil.toastShort(this, R.string.no_content);
    }

    @Override
    public void showUploadImgError(String error) {
        ToastUtil.toastShort(this, error);
    }

    @Override
    public void showAddTimeLineSuccess(TimeLine timeLine) {
        // the timeline that opened this screen loads again and shows the new moment
        ToastUtil.toastShort(this, R.string.publish_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showAddTimelineError(String error) {
        ToastUtil.toastShort(this, error);
    }

    @Override
    public void showProgress() {
        mViewDataBinding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        mViewDataBinding.progress.setVisibility(View.GONE);
    }

    @Override
    protected void OnActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. A cancelled selector or viewer leaves the grid and imgCount
        // as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_FROM_FILE) {
                ArrayList<String> imgs = MultiImageSelectorUtil.getImagePaths(data);
                // Picking exactly the remaining count fills every slot, so the add footer goes
                // away. For example, with 3 images shown imgCount is 6, and picking 6 removes the
                // footer and leaves imgCount at 0.
                if (imgs.size() == imgCount)
                    mAdapter.removeFooter(mViewDataBinding.footer);
                imgCount -= imgs.size();
                mAdapter.addAll(imgs);
            } else if (requestCode == REQUEST_CODE_PICTURE_VIEWER) {
                // The viewer returns the whole, possibly shortened list, so the grid is cleared
                // and refilled instead of appended to. For example, 9 images with 2 deleted in the
                // viewer gives imgCount 9 - 7 = 2, and the footer returns.
                ArrayList<String> resultImgs = data.getStringArrayListExtra("PICTURE_VIEWER_ACTIVITY_KEY_PATH");
                imgCount = 9 - resultImgs.size();
                // The footer comes back whenever at least one slot is free and it is gone.
                if (imgCount != 0 && mAdapter.getFooterCount() == 0)
                    mAdapter.addFooterView(mViewDataBinding.footer);
                mAdapter.clear();
                mAdapter.addAll(resultImgs);
            }
        }
    }

}
