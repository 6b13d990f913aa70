package com.dorvoto.qingdouke.ui;

import android.animation.TypeEvaluator;

/**
 * Evaluator that overshoots the end value a little and settles back on it (an ease-out-back
 * curve), for buttons that spring into place. setDuration sets the time scale of the curve in ms;
 * the overshoot keeps its shape whatever the scale.
 */
public class KickBackAnimator implements TypeEvaluator<Float> {
    /**
     * Overshoot amount of the ease-out-back curve (about 10%).
     */
    private static final float OVERSHOOT = 1.70158f;

    private float mDuration = 0f;

    public void setDuration(float duration) {
        mDuration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        float t = mDuration * fraction;
        float b = startValue;
        float c = endValue - startValue;
        return calculate(t, b, c, mDuration);
    }

    private float calculate(float t, float b, float c, float d) {
        t = t / d - 1;
        return c * (t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 1) + b;
    }
}
