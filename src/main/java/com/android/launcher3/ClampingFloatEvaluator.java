/*
 * Animator evaluator that interpolates linearly between two Float values with the platform
 * FloatEvaluator, then replaces any result below 0.1, negatives included, with 0.
 */
package com.android.launcher3;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampingFloatEvaluator implements TypeEvaluator {
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Example: fraction 0.5 from 0 to 0.1 gives 0.05, returned as 0.
        float evaluate = floatEvaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        // Values below 0.1 snap to zero
        return Float.valueOf(evaluate < 0.1f ? 0.0f : evaluate);
    }
}
