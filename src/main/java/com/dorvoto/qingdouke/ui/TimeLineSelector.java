/*
 * Full-screen popup menu placed into a given ViewGroup over a blurred snapshot of that group.
 * show() adds the popup and makes the buttons rise in one after another. A button tap reports
 * which button was hit, shrinks the others and enlarges the chosen one, then removes the popup.
 * The close button drops the buttons in reverse order and removes the popup. The blur is cached
 * across shows.
 */
package com.dorvoto.qingdouke.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cc.taldetec.android.roxandroid.util.BitmapUtil;

import com.dorvoto.qingdouke.R;

public class TimeLineSelector {
    /**
     * mContainer and mLayout exist only between show() and dismiss(). closeAnimation reads
     * mLayout, so it must follow show().
     */
    private ViewGroup mRoot, mContainer, mLayout;
    /**
     * Default no-op listener, replaced only when a non-null one is passed in, so the callbacks
     * never need a null check.
     */
    private OnClickListener mListener = new OnClickListener() {
        @Override
        public void onCommonClick() {

        }

        @Override
        public void onRedClick() {

        }

        @Override
        public void onTextClick() {

        }
    };
    private Bitmap mBitmap = null;
    /**
     * Blurred snapshot built once by blur() and reused by later shows, so it keeps the root's look
     * from the first show. mBitmap holds the drawing cache it was made from.
     */
    private Bitmap overlay = null;

    public TimeLineSelector(ViewGroup root, OnClickListener listener) {
        this.mRoot = root;
        if (listener != null) {
            mListener = listener;
        }
    }

    public void show() {
        // Inflating with mRoot as the parent attaches the layout and returns the root, so the
        // popup itself is looked up by id afterwards.
        mContainer = (ViewGroup) LayoutInflater.from(mRoot.getContext()).inflate(R.layout.center_music_more_window, mRoot).findViewById(R.id.time_line_popup_window);
        mContainer.setBackground(new BitmapDrawable(mRoot.getResources(), blur()));
        // An empty click listener makes the overlay clickable, so taps on it are consumed and do
        // not reach the views beneath.
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mLayout = (ViewGroup) mContainer.findViewById(R.id.time_line_popup_window_buttons);

        final View close = mContainer.findViewById(R.id.center_music_window_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAnimation();
            }
        });
        showAnimation(mLayout);
    }

    private void showAnimation(final ViewGroup layout) {
        // Every child except the close button gets the click handler and starts invisible. Its
        // entrance is delayed i * 50 ms, so the child at i = 2 starts at 100 ms, giving a
        // staggered rise.
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View child = layout.getChildAt(i);
            if (child.getId() == R.id.center_music_window_close) {
                continue;
            }
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClick(v, layout);
                }
            });
            child.setVisibility(View.INVISIBLE);
            mRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    child.setVisibility(View.VISIBLE);
                    // Slides the child up from 600 px below its place to its layout position over
                    // 200 ms, with KickBackAnimator as the evaluator.
                    final ValueAnimator fadeAnim = ObjectAnimator.ofFloat(child, "translationY", 600, 0);
                    fadeAnim.setDuration(200);
                    KickBackAnimator kickAnimator = new KickBackAnimator();
                    kickAnimator.setDuration(150);
                    fadeAnim.setEvaluator(kickAnimator);
                    fadeAnim.start();
                }
            }, i * 50);

        }
    }

    private void onButtonClick(View v, final ViewGroup layout) {
        // The tapped view's id chooses the callback. A child with none of these ids still gets the
        // click animation but no callback.
        if (v.getId() == R.id.common) {
            mListener.onCommonClick();
        } else if (v.getId() == R.id.red) {
            mListener.onRedClick();
        } else if (v.getId() == R.id.text) {
            mListener.onTextClick();
        }
        final View btn = v;
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View _btn = layout.getChildAt(i);
            // Only the tapped child ends the popup: when its enlarge animation ends it is hidden
            // and dismiss runs. The other children just shrink and hide.
            if (_btn == btn) {
                Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.on_time_line_btn_click_big);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        return;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        btn.setVisibility(View.INVISIBLE);
                        dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        return;
                    }
                });
                _btn.startAnimation(animation);
            } else {
                Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.on_time_line_btn_click_small);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        return;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        _btn.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        return;
                    }
                });
                _btn.startAnimation(animation);
            }
        }
    }

    public void closeAnimation() {
        // The close button is skipped, and the other children lose their click handlers so no
        // selection can start during the exit.
        for (int i = 0; i < mLayout.getChildCount(); i++) {
            final View child = mLayout.getChildAt(i);
            if (child.getId() == R.id.center_music_window_close) {
                continue;
            }
            child.setOnClickListener(null);
            // The delay is (childCount - i - 1) * 30 ms, so the last child drops first. With 4
            // children, i = 3 starts at once and i = 0 after 90 ms.
            mRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    child.setVisibility(View.VISIBLE);
                    final ValueAnimator fadeAnim = ObjectAnimator.ofFloat(child, "translationY", 0, 600);
                    fadeAnim.setDuration(200);
                    KickBackAnimator kickAnimator = new KickBackAnimator();
                    kickAnimator.setDuration(100);
                    fadeAnim.setEvaluator(kickAnimator);
                    fadeAnim.start();
                    fadeAnim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            child.setVisibility(View.INVISIBLE);
                            dismiss();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }
                    });
                }
            }, (mLayout.getChildCount() - i - 1) * 30);
        }
    }

    private void dismiss() {
        // Removes the popup from the root and clears both references. A later show() then inflates
        // a fresh popup while the cached blur is kept.
        mRoot.removeView(mContainer);
        mContainer = null;
        mLayout = null;
    }

    /**
     * Snapshots the root through its drawing cache and draws it at one eighth size with bitmap
     * filtering, so a 1080 x 1920 root becomes 135 x 240. It then blurs the result with
     * FastBlur.doBlur at radius 10, on far fewer pixels than the full snapshot.
     */
    private Bitmap blur() {
        if (overlay != null) {
            return overlay;
        } else {
            View view = mRoot;
            //模糊度;
            float radius = 10;
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true);
            mBitmap = view.getDrawingCache();
            //模糊图片的缩放比例
            float scaleFactor = 8;
            int width = mBitmap.getWidth();
            int height = mBitmap.getHeight();
            overlay = Bitmap.createBitmap((int) (width / scaleFactor), (int) (height / scaleFactor), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(overlay);
            canvas.scale(1 / scaleFactor, 1 / scaleFactor);
            Paint paint = new Paint();
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(mBitmap, 0, 0, paint);
            overlay = FastBlur.doBlur(overlay, (int) radius, true);
            return overlay;
        }
    }

    /**
     * Passes the snapshot and the cached blur to BitmapUtil.recycle. overlay is not cleared, so
     * blur() would still return that same object afterwards.
     */
    public void destroy() {
        BitmapUtil.recycle(mBitmap);
        BitmapUtil.recycle(overlay);
    }

    public interface OnClickListener {
        public void onCommonClick();

        public void onRedClick();

        public void onTextClick();
    }
}
