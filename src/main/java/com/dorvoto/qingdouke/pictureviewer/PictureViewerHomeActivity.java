/*
 * Runs a full-screen, swipeable gallery over a list of image paths that another screen passes in,
 * and lets the user delete pictures from it. startForResult packs the paths and the start index
 * into the intent. OnCreate reads them back, and showPics builds one PictureViewerFragment page
 * per path. mAdapter and mImgPaths must stay index-aligned, so a delete removes the same index
 * from both. After each delete the remaining list is set as the result, so the caller gets it when
 * the screen finishes.
 */
package com.dorvoto.qingdouke.pictureviewer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.roxandroid.app.BaseActivity;
import cc.taldetec.android.roxandroid.ui.viewpager.FragmentStateViewPagerAdapter;
import cc.taldetec.android.roxandroid.util.ActivityUtil;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.databinding.ActivityPictureViewerHomeBinding;
import com.dorvoto.qingdouke.util.Util;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.activity_picture_viewer_home)
public class PictureViewerHomeActivity extends BaseActivity<ActivityPictureViewerHomeBinding> {
    public static final String KEY_PATHS = "PICTURE_VIEWER_ACTIVITY_KEY_PATH";
    /**
     * Private, so only startForResult sets this extra; any other launch starts at page 0.
     */
    private static final String KEY_POSITION = "PICTURE_VIEWER_ACTIVITY_KEY_POSITIONs";
    private FragmentStateViewPagerAdapter mAdapter;
    private ArrayList<String> mImgPaths;

    @Override
    protected void OnCreate(Bundle savedInstanceState) {
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both stay null when the intent carried no path list, and the list is empty after
                // the last delete; either way the button does nothing.
                if (mAdapter == null || mImgPaths == null || mImgPaths.isEmpty()) return;
                int current = mViewDataBinding.viewpager.getCurrentItem();
                // Removing the same index from the adapter and from the list keeps page i showing
                // mImgPaths.get(i).
                mAdapter.remove(current);
                mImgPaths.remove(current);
                mViewDataBinding.pages.setText(String.valueOf(mImgPaths.size()));
                // Calling setResult after every delete means the result always holds the list as
                // it is now, whether the user then presses back or the system ends the screen.
                Intent intent = new Intent();
                intent.putStringArrayListExtra(KEY_PATHS, mImgPaths);
                setResult(Activity.RESULT_OK, intent);
            }
        });
        Util.transparentStatusBar(this, mViewDataBinding.top, mViewDataBinding.statusBarBackground);
        // Without this extra, no adapter is built and the counters keep their layout text.
        mImgPaths = getIntent().getStringArrayListExtra(KEY_PATHS);
        if (mImgPaths != null) {
            mViewDataBinding.pages.setText(String.valueOf(mImgPaths.size()));
            showPics(mImgPaths);
        }
    }

    private void showPics(ArrayList<String> picMedias) {
        // The adapter is attached before it is filled, and setCurrentItem runs only after addAll
        // so that the start index exists.
        mAdapter = new FragmentStateViewPagerAdapter(getSupportFragmentManager(), this);
        mViewDataBinding.viewpager.setAdapter(mAdapter);
        mAdapter.addAll(getItems(picMedias));
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        mViewDataBinding.viewpager.setCurrentItem(position, false);
        // The label is one-based: a start index of 2 shows "3".
        mViewDataBinding.position.setText(String.valueOf(position + 1));
        mViewDataBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewDataBinding.position.setText(String.valueOf(position + 1));
                // The total is refreshed here too, because a delete shifts the selected page.
                mViewDataBinding.pages.setText(String.valueOf(mImgPaths.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Turns each path into a pager item for PictureViewerFragment, passing the path in that item's
     * bundle under KEY_PATH. The list order becomes the page order.
     */
    private List<FragmentStateViewPagerAdapter.Item> getItems(ArrayList<String> picMedias) {

        ArrayList<FragmentStateViewPagerAdapter.Item> items = new ArrayList<>();

        for (String media : picMedias) {
            Bundle bundle = new Bundle();
            bundle.putString(PictureViewerFragment.KEY_PATH, media);
            FragmentStateViewPagerAdapter.Item item = new FragmentStateViewPagerAdapter.Item(
                    PictureViewerFragment.class, R.string.empty, bundle);
            items.add(item);
        }

        return items;
    }

    /**
     * The caller gets back, under KEY_PATHS with RESULT_OK, the paths still left after any
     * deletes.
     */
    public static void startForResult(Activity activity, ArrayList<String> picMedia, int position, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_PATHS, picMedia);
        bundle.putInt(KEY_POSITION, position);
        ActivityUtil.startActivityForResult(activity, PictureViewerHomeActivity.class, requestCode, bundle);
    }

}
