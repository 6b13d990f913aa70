/*
 * Shows a ViewPager carousel over a placeholder image and keeps an IndicatorView in step with
 * paging. The IndicatorView is found among the inflated children by the id indicator. setAdapter
 * hooks the adapter's data-change callback so that, once items exist, the indicator gets the item
 * count and the pager jumps to a middle page aligned to item 0. While the view is attached to a
 * window, a Timer ticks every five seconds and, if auto scroll is enabled, posts an advance to the
 * next page on the UI thread. mCurrentItem is shared between the page-change listener and that
 * timer path.
 */
package cc.taldetec.android.roxandroid.ui.carouselview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.taldetec.android.roxandroid.R;
import cc.taldetec.android.roxandroid.ui.indicatorview.IndicatorView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 轮播。<br>
 *
 */
public class CarouselView extends RelativeLayout {
    private IndicatorView mIndicator;
    private CarouselAdapter mAdapter;
    private ViewPager mViewPager;
    private ImageView mPlaceHolder;

    private Timer mTimer;
    private int mCurrentItem;
    private boolean autoScroll = false;

    public void setAutoScrollEnabled(boolean enabled) {
        this.autoScroll = enabled;
    }

    public CarouselView(Context context) {
        super(context);
        init();
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mViewPager = new ViewPager(getContext());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator gets the real item index plus the fraction scrolled, so it slides
                // between slots; this needs mIndicator from onFinishInflate and mAdapter from
                // setAdapter.
                mIndicator.setIndicatorOffet(mAdapter.getRealPosition(position), positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so the timer advances from the page the user last landed on.
                mCurrentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mPlaceHolder = new ImageView(getContext());
        mPlaceHolder.setScaleType(ImageView.ScaleType.FIT_XY);
        mPlaceHolder.setAdjustViewBounds(true);
        addView(mPlaceHolder, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mViewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only when the view is inflated from XML, so the indicator must be declared there as
        // a child with this id.
        mIndicator = (IndicatorView) findViewById(R.id.indicator);
    }

    public void setAdapter(@NonNull CarouselAdapter adapter) {
        // Zero means the adapter has no placeholder, and this view's own placeholder is left as it
        // is.
        if (adapter.mPlaceHolderId != 0) {
            mPlaceHolder.setImageResource(adapter.mPlaceHolderId);
        }
        mViewPager.setAdapter(adapter);
        mAdapter = adapter;
        CarouselAdapter.OnNotifyDataSetChangedListener listener = new CarouselAdapter.OnNotifyDataSetChangedListener() {
            @Override
            public void notifyDataSetChanged() {
                // Queued on the view's message queue, so the indicator and pager updates run later
                // on the UI thread.
                CarouselView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        final int count = mAdapter.getRealCount();
                        // nothing to page through without items
                        if (count > 0) {
                            mIndicator.setCount(count);
                            // Starts at the middle page rounded down to a multiple of the item
                            // count, so item 0 shows with room to swipe both ways: with COUNT
                            // 10000 and 3 items, 5000 - 5000 % 3 = 4998, and 4998 % 3 = 0.
                            mViewPager.setCurrentItem(mAdapter.getCount() / 2 - (mAdapter.getCount() / 2) % mAdapter.getRealCount(),
                                    false);
                        }
                        // The placeholder is hidden once any notify runs, even if the list is
                        // still empty.
                        mPlaceHolder.setVisibility(INVISIBLE);
                    }
                });
            }
        };
        mAdapter.setOnNotifyDataSetChangedListener(listener);
        // Items added before setAdapter produced no notify to this listener, so the setup runs
        // once now.
        if (mAdapter.getRealCount() > 0) {
            listener.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    private void startTimer() {
        mTimer = new Timer();
        // The first tick comes after 5000 ms and then every 5000 ms, on the Timer's own thread.
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                autoScroll();
            }
        }, 5000, 5000);
    }

    private void autoScroll() {
        post(new Runnable() {
            @Override
            public void run() {
                if (autoScroll) {
                    // Runs on the UI thread through post. The pre-increment both stores and
                    // requests the next page, and onPageSelected then writes the same value back.
                    mViewPager.setCurrentItem(++mCurrentItem, true);
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }

    private void stopTimer() {
        if (mTimer != null) {
            // A new Timer is made on every attach, so detach cancels it, drops its queued tasks
            // and clears the field.
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }
}
