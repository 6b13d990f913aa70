package com.dorvoto.qingdouke.album.albumdetail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.ui.FastBlur;

import java.util.ArrayList;

/**
 * Pages of an album's photos, one image each. The first visiblePages photos show sharp; the ones
 * after them, locked until bought, show blurred.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private final ArrayList<String> mUrls;
    private final Activity mActivity;
    private int mVisiblePages;
    private final SparseArray<ImageView> mPages = new SparseArray<>();

    public PhotoPagerAdapter(ArrayList<String> urls, Activity activity, int visiblePages) {
        mUrls = urls;
        mActivity = activity;
        mVisiblePages = visiblePages;
    }

    /**
     * Takes effect on the next notifyDataSetChanged, which rebuilds every page.
     */
    public void setVisiblePages(int visiblePages) {
        mVisiblePages = visiblePages;
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView page = new ImageView(mActivity);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // takes the finger's down, so that the pager's intercept sees the swipe (and the swipe out)
        page.setClickable(true);
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mPages.put(position, page);
        Glide.with(mActivity)
                .load(mUrls.get(position))
                .asBitmap()
                .placeholder(R.mipmap.place_holder)
                .into(new BitmapImageViewTarget(page) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        super.setResource(position < mVisiblePages ? resource : FastBlur.blur(resource, 10, 5));
                    }
                });
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView page = (ImageView) object;
        Glide.clear(page);
        container.removeView(page);
        if (mPages.get(position) == page) {
            mPages.remove(position);
        }
    }

    /**
     * Every page is built again on notifyDataSetChanged, so a change of visiblePages shows at once.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Stops the loads of the pages still alive; call once the pager has let the adapter go.
     */
    public void destroy() {
        for (int i = 0; i < mPages.size(); i++) {
            Glide.clear(mPages.valueAt(i));
        }
        mPages.clear();
    }
}
