/*
 * Stand-in for CircularReveal's ViewAnimationUtils (io.codetail, not served by Maven Central):
 * the platform's circular reveal, or a fade in before Android 5.0, which has none.
 */
package io.codetail.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;

public class ViewAnimationUtils {

    private ViewAnimationUtils() {
    }

    public static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        if (Build.VERSION.SDK_INT >= 21) {
            return android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
        }
        return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
    }
}
