/*
 * Pages a list of items through a ViewPager as if it were endless. When items exist, it reports a
 * fixed large page count and maps each page position back onto the list by modulo. Each page is
 * built fresh as a FrameLayout holding a placeholder ImageView under a content ImageView, and the
 * caller's OnBindListener fills them. Item access is synchronized on the list. Every data change
 * is forwarded to a replaceable notify listener, which CarouselView installs to set up its
 * indicator and starting page.
 */
package cc.taldetec.android.roxandroid.ui.carouselview;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * CarouselView的Adapter。<br>
 *
 */
public class CarouselAdapter<Item> extends PagerAdapter {
    /**
     * Page count reported whenever the list is not empty; with 3 items, page 9999 maps to item
     * 9999 % 3 = 0.
     */
    private static final int COUNT = 10000;
    int mPlaceHolderId = 0;

    private final List<Item> mItems = new ArrayList<>();
    private OnBindListener<Item> mOnBindListener;
    /**
     * A no-op default, so notifyDataSetChanged has a listener to call before one is set.
     */
    private OnNotifyDataSetChangedListener mOnNotifyDataSetChangedListener = new OnNotifyDataSetChangedListener() {
        @Override
        public void notifyDataSetChanged() {
        }
    };

    public CarouselAdapter(@NonNull OnBindListener onBindListener) {
        mOnBindListener = onBindListener;
    }

    public CarouselAdapter(@NonNull OnBindListener onBindListener,
                           @DrawableRes int placeHolderResId) {
        this(onBindListener);
        this.mPlaceHolderId = placeHolderResId;
    }

    public void addAll(List<? extends Item> items) {
        synchronized (mItems) {
            mItems.addAll(items);
        }
        // Called outside the lock, even when the added list is empty, so the pager and the notify
        // listener both refresh.
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        mOnNotifyDataSetChangedListener.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list reports 0 pages, so the pager never asks instantiateItem for an item that
        // doesn't exist.
        return getRealCount() > 0 ? COUNT : getRealCount();
    }

    public Item getItem(int position) {
        synchronized (mItems) {
            // The position is reduced modulo the item count before lookup, so any pager position
            // below COUNT is valid.
            return mItems.get(getRealPosition(position));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Item item = getItem(position);
        FrameLayout view = new FrameLayout(container.getContext());
        ImageView placeHolder = new ImageView(container.getContext());
        // Zero means no placeholder resource, leaving the placeholder ImageView without an image.
        if (mPlaceHolderId != 0) {
            placeHolder.setImageResource(mPlaceHolderId);
        }
        placeHolder.setScaleType(ImageView.ScaleType.FIT_XY);
        placeHolder.setAdjustViewBounds(true);
        view.addView(placeHolder, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView img = new ImageView(container.getContext());
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setAdjustViewBounds(true);
        view.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The placeholder was added first and so sits under img in the frame; an image set on img
        // covers it.
        mOnBindListener.onBind(view, img, placeHolder, item, position);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The frame itself is the page key, which isViewFromObject compares by identity and
        // destroyItem removes.
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getRealCount() {
        synchronized (mItems) {
            return mItems.size();
        }
    }

    public void setOnNotifyDataSetChangedListener(OnNotifyDataSetChangedListener onNotifyDataSetChangedListener) {
        mOnNotifyDataSetChangedListener = onNotifyDataSetChangedListener;
    }

    public int getRealPosition(int position) {
        // With no items, the position is returned unchanged, which avoids a modulo by zero.
        return getRealCount() > 0 ? position % getRealCount() : position;
    }

    public interface OnBindListener<Item> {
        /**
         * @param container     最外层View
         * @param recyclingIv   真实的内容ImageView
         * @param placeHolderIv 占位ImageView
         * @param item          对应的数据
         * @param position      对应的position
         */
        void onBind(FrameLayout container, ImageView recyclingIv, ImageView placeHolderIv, Item item, int position);
    }

    public interface OnNotifyDataSetChangedListener {
        void notifyDataSetChanged();
    }
}
