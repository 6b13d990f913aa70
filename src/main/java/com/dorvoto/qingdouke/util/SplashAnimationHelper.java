/*
 * Plays a timed splash sequence on views passed in by the caller, then ends it with a circular
 * reveal of the home content. start() waits 500 ms and fades splashImgA out over 2000 ms. It then
 * scales splashImgB while the logo drops with a bounce over 1500 ms. 500 ms after the drop, the
 * reveal begins, and its listener swaps the splash views for the home content. destroy() cancels
 * pending steps, detaches listeners and drops every view reference, so start() must not run after
 * it, when mRoot is null.
 */
package com.dorvoto.qingdouke.util;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.dorvoto.qingdouke.architecture.module.home.Home;

import io.codetail.animation.ViewAnimationUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class SplashAnimationHelper {

    private ViewGroup mRoot;
    private AtomicInteger mSplashTime = new AtomicInteger(3);
    private Animator mHomeContentAnimator;
    private View mSplashImgA;
    private View mLogo;
    private View mSplashTimer;
    private TextView mTime;
    private View mHomeContent;
    private View mSplashImgB;
    private TranslateAnimation transAnim;
    private Home.Presenter presenter;
    /**
     * These animations are built eagerly, so destroy() can cancel them even when start() never
     * ran. transAnim and mHomeContentAnimator exist only once the sequence reaches them, so they
     * need null checks.
     */
    private final AlphaAnimation splashImgAAlphaAnimation = new AlphaAnimation(1.0f, 0.0f);
    private final AnimationSet logoAnimationSet = new AnimationSet(true);
    private final AnimationSet logoDismissAnimationSet = new AnimationSet(true);
    private final ScaleAnimation splashImgBScaleAnimation;

    /**
     * Listens to the home reveal. At its start the splash views are hidden and the logo is removed
     * from the root. splashImgB is hidden only at the end, so it stays visible under the growing
     * circle until the reveal finishes.
     */
    private Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            mLogo.setVisibility(View.GONE);
            mRoot.removeView(mLogo);
            mSplashTimer.setVisibility(View.GONE);
            mSplashImgA.setVisibility(View.GONE);
            mHomeContent.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            mSplashImgB.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };
    private StopListener stopListener;
    private Runnable mStartRunnable;
    private Runnable mRevealRunnable;

    public SplashAnimationHelper(ViewGroup root, final View splashImgA, final View logo, final View splashTimer,
                                 TextView time, final View homeContent, final View splashImgB) {
        mRoot = root;
        mSplashImgA = splashImgA;
        mLogo = logo;
        mSplashTimer = splashTimer;
        mTime = time;
        mHomeContent = homeContent;
        mSplashImgB = splashImgB;
        presenter = presenter;
        // Grows the view from 1.0 to 1.3 on both axes about its own center, so a 1000 px wide
        // image ends 1300 px wide, 150 px past each side.
        splashImgBScaleAnimation = new ScaleAnimation(
                1.0f, 1.3f,
                1.0f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
    }

    public void start() {
        splashImgAAlphaAnimation.setDuration(2000);
        // Fill-after keeps splashImgA at alpha 0 once the fade ends, so it does not reappear
        // before the reveal hides it.
        splashImgAAlphaAnimation.setFillEnabled(true);
        splashImgAAlphaAnimation.setFillAfter(true);
        splashImgAAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The scale starts when the fade ends, about 2500 ms after start(), and runs for
                // 6000 ms. It is still running when the reveal ends near 5000 ms and splashImgB is
                // hidden.
                splashImgBScaleAnimation.setDuration(6000);
                mSplashImgB.startAnimation(splashImgBScaleAnimation);
                // Built here rather than in the constructor because it reads the root's current
                // height. A 1920 px root drops the logo 960 px, and integer division turns 1921
                // into 960 as well.
                transAnim = new TranslateAnimation(
                        Animation.ABSOLUTE, 0f,
                        Animation.ABSOLUTE, 0f,
                        Animation.ABSOLUTE, 0f,
                        Animation.ABSOLUTE, mRoot.getHeight() / 2);

                transAnim.setDuration(1500);
                transAnim.setFillAfter(true);
                transAnim.setInterpolator(new BounceInterpolator());
                transAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Kept in a field so destroy() can remove it while it is still queued.
                        mRoot.postDelayed(mRevealRunnable = new Runnable() {
                            @Override
                            public void run() {
                                revealImageCircular();
                            }
                        }, 500);
                    }
                });
                mLogo.startAnimation(transAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Likewise kept, so destroy() can cancel the initial 500 ms wait.
        mRoot.postDelayed(mStartRunnable = new Runnable() {
            @Override
            public void run() {
                mSplashImgA.startAnimation(splashImgAAlphaAnimation);
            }
        }, 500);

    }

    private void showSplashTime() {
        mRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSplashTime.get() < 4) {
                    mSplashTime.decrementAndGet();
                    if (mSplashTime.get() <= -1) {
                        mSplashTimer.setVisibility(View.GONE);
                        logoDismissAnimationSet.addAnimation(new AlphaAnimation(0.5f, 1.0f));
                        logoDismissAnimationSet.addAnimation(new TranslateAnimation(
                                Animation.ABSOLUTE, 0f,
                                Animation.ABSOLUTE, 0f,
                                Animation.ABSOLUTE, mLogo.getHeight() / 3,
                                Animation.ABSOLUTE, 0f));
                        logoDismissAnimationSet.setDuration(800);
                        logoDismissAnimationSet.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                revealImageCircular();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        mLogo.clearAnimation();
                        mLogo.startAnimation(logoDismissAnimationSet);
                    } else {
                        mTime.setText(String.valueOf(mSplashTime));
                        showSplashTime();
                    }
                }
            }
        }, 1000);
    }

    private void revealImageCircular() {

        // Centered on the content, with the radius growing from 0 to half its height. Content of
        // 1080 by 1920 gives a center of (540, 960) and a final radius of 960.
        mHomeContentAnimator = ViewAnimationUtils.createCircularReveal(mHomeContent,
                mHomeContent.getWidth() / 2, mHomeContent.getHeight() / 2, 0, mHomeContent.getHeight() / 2);
        mHomeContentAnimator.setDuration(500);
        mHomeContentAnimator.addListener(mAnimatorListener);
        mHomeContentAnimator.start();

    }


    public void destroy() {

        // Removing the queued runnables first keeps a later step from running after the views
        // below are nulled.
        mRoot.removeCallbacks(mStartRunnable);
        mRoot.removeCallbacks(mRevealRunnable);
        mSplashImgB.setVisibility(View.GONE);
        mSplashImgA.setVisibility(View.GONE);
        mLogo.setVisibility(View.GONE);
        mSplashTimer.setVisibility(View.GONE);
        mAnimatorListener = null;
        // the animations may not have been created yet
        if (transAnim != null) {
            // The listener is cleared before cancel because Animation.cancel() calls
            // onAnimationEnd on a started, unfinished animation, which here would post the reveal.
            transAnim.setAnimationListener(null);
            transAnim.cancel();
        }
        if (mHomeContentAnimator != null) {
            // Nulling the field above does not detach the listener this animator got in
            // revealImageCircular. It is cancelled here, while the views that listener touches are
            // still set.
            mHomeContentAnimator.cancel();
        }
        splashImgBScaleAnimation.cancel();
        logoDismissAnimationSet.setAnimationListener(null);
        logoDismissAnimationSet.cancel();
        logoAnimationSet.setAnimationListener(null);
        logoAnimationSet.cancel();
        // Otherwise its end handler would start the scale and the logo drop during teardown.
        splashImgAAlphaAnimation.setAnimationListener(null);
        splashImgAAlphaAnimation.cancel();
        mSplashTime.set(-1);
        // Dropping these references stops the helper from holding the view hierarchy after
        // teardown.
        mHomeContent = null;
        mSplashImgB = null;
        mTime = null;
        mSplashTimer = null;
        mLogo = null;
        mSplashImgA = null;
        mRoot = null;


    }

    public void setStopListener(StopListener stopListener) {
        this.stopListener = stopListener;
    }


    public interface StopListener {
        void onStop();
    }

}
