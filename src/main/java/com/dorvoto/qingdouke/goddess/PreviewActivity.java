/*
 * Shows images from the "imagelist" extra in a swipeable pager, working in one of two modes chosen
 * by the "type" extra. In mode "1" the user toggles each image out of the selection and commit
 * returns the paths still kept. In any other mode the user deletes images after confirming, and
 * deleting the last one returns an empty list. frontList holds one Image per path in imageList, at
 * the same index, and position is the current page that every handler reads. Results always come
 * back with result code 2 under the "imagelist" key.
 */
package com.dorvoto.qingdouke.goddess;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.module.goddess.Preview;
import com.dorvoto.qingdouke.databinding.ActivityPreviewBinding;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;

import uk.co.senab.photoview.PhotoView;

@ContentView(R.layout.activity_preview)
public class PreviewActivity extends BaseViewByActivity<Preview.Presenter, ActivityPreviewBinding> implements Preview.View {

    private static final String TAG = "PreviewActivity";

    /**
     * The same key is used to read the paths in and to return them.
     */
    public final String IMAGELIST = "imagelist";

    public List<String> imageList;

    /**
     * Kept in step with imageList; an Image whose flag is true is left out of the count and of the
     * committed result.
     */
    public List<Image> frontList;

    /**
     * Mode key: "1" means select, and "2" also makes showPic open at the "position" extra.
     */
    public final String TYPE = "type";

    /**
     * Index of the current page, updated while scrolling and after a delete.
     */
    public int position = 0;

    PagerAdapter mAdapter;

    /**
     * Filled by commit with the paths of images that are not flagged.
     */
    public List<String> pathList = new ArrayList<>();

    /**
     * Lets the page listener set the outer position field, which its own position parameter hides.
     */
    public PreviewActivity activity = this;

    @Override
    protected void doStart() {

        // All of these read frontList and the current position, so they rely on setupView having
        // built the lists.
        showPic();

        showChoose();

        showButtons();

        showPagerCount(position);

    }

    @Override
    public void setupView() {

        imageList = getContext().getIntent().getExtras().getStringArrayList(IMAGELIST);

        frontList = new ArrayList<>();

        for (int i = 0; i < imageList.size(); i++) {
            Log.e("PreviewActivity", "setupview");
            // Every image starts unflagged, meaning selected, with an empty name and a time of 0.
            Image image = new Image(imageList.get(i), "", 0L);
            image.setFlag(false);
            frontList.add(image);
        }

        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });

        mViewDataBinding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });

        // At start every image is counted, since none is flagged.
        showSize();


    }

    @Override
    public void showPic() {


        // Each call sets a new adapter, so after a delete the pager is rebuilt from the shortened
        // frontList.
        mViewDataBinding.viewpager.setAdapter(mAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return frontList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                // A zoomable PhotoView filled by Glide, showing a placeholder until the image
                // loads.
                PhotoView customView = new PhotoView(getApplicationContext());
                Glide
                        .with(getApplicationContext())
                        .load(frontList.get(position).path)
                        .placeholder(R.mipmap.place_holder)
                        .into(customView);
                ViewGroup.LayoutParams cp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container.addView(customView, cp);
                return customView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                mViewDataBinding.viewpager.removeView((View) object);
            }
        });

        mViewDataBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updates position and the counter while the user drags, using the page at the
                // left edge of the scroll.
                activity.position = position;
                showPagerCount(position);
                showChoose();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (getIntent().getExtras().getString(TYPE).equals("2")) {
            mViewDataBinding.viewpager.setCurrentItem(getIntent().getExtras().getInt("position"));
        }

    }

    @Override
    public void showPagerCount(int i) {
        // The counter is one-based, so index 0 of 3 images reads "1/3".
        mViewDataBinding.count.setText(i + 1 + "/" + imageList.size());
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void showButtons() {

        if (getIntent().getExtras().get(TYPE).equals("1")) {

            mViewDataBinding.choose.setVisibility(View.VISIBLE);

            mViewDataBinding.delete.setVisibility(View.GONE);

            mViewDataBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggles whether the current image is excluded, then refreshes its icon and
                    // the kept count.
                    if (frontList.get(position).isFlag()){
                        frontList.get(position).setFlag(false);
                    }else{
                        frontList.get(position).setFlag(true);
                    }
                    showChoose();

                    showSize();

                }
            });
        } else {

            mViewDataBinding.choose.setVisibility(View.GONE);

            mViewDataBinding.delete.setVisibility(View.VISIBLE);


            mViewDataBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ActionSheet.createBuilder(PreviewActivity.this.mThis, getSupportFragmentManager())
                            .setCancelButtonTitle(R.string.cancel)
                            .setOtherButtonTitles("要删除这张照片吗", "删除")
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                                }

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    // Only the second titled button deletes; the first does
                                    // nothing when tapped.
                                    if (index == 1) {
                                        // Removing the same index from both lists keeps them
                                        // aligned.
                                        imageList.remove(position);

                                        frontList.remove(position);

                                        int current = position;

                                        showPic();

                                        List<String> resultList = new ArrayList<>();

                                        // With nothing left, an empty list is returned under
                                        // result code 2 and the screen closes.
                                        if (imageList.isEmpty()) {
                                            Intent intent = new Intent();
                                            intent.putStringArrayListExtra("imagelist", (ArrayList<String>) resultList);
                                            setResult(2, intent);
                                            finish();
                                        } else {
                                            // Stays at the same index unless the last image was
                                            // deleted: removing index 2 of 3 leaves 2 images, so
                                            // position becomes 1.
                                            position = Math.min(current, imageList.size() - 1);
                                            mViewDataBinding.viewpager.setCurrentItem(position);
                                            showPagerCount(position);
                                        }

                                        showSize();
                                    }
                                }
                            }).show();
                }
            });


        }

    }

    @Override
    public void commit() {
//        给上一个界面返回的列表已经被删去filter的内容的
        for (int i = 0; i < imageList.size(); i++) {
            // Only unflagged images go into the result. The loop can bound on imageList because
            // the two lists always have the same length.
            if (!frontList.get(i).isFlag()) {
                pathList.add(frontList.get(i).path);
            }
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("imagelist", (ArrayList<String>) pathList);
        setResult(2, intent);
        finish();
    }

    @Override
    public void showSize() {

        int i = 0;

        for (Image temp : frontList) {
            if (!temp.isFlag()) {
                i++;
            }
        }

        // Shows how many images are still selected.
        mViewDataBinding.imageCount.setText("" + i);
    }

    @Override
    public void showChoose() {

        // A flagged image shows the no_choose icon; a selected one shows preview_choose.
        if (frontList.get(position).isFlag()) {
            mViewDataBinding.choose.setBackgroundResource(R.mipmap.no_choose);
        } else {
            mViewDataBinding.choose.setBackgroundResource(R.mipmap.preview_choose);
        }

    }
}
