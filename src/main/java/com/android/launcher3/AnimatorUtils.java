package com.android.launcher3;

import android.animation.ValueAnimator;

/** Factory for the launcher's value animators. */
public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    /** A float animator running through the given values. */
    public static ValueAnimator ofFloat(float... values) {
        // Not started, with the platform's default duration and interpolator.
        ValueAnimator animator = new ValueAnimator();
        animator.setFloatValues(values);
        return animator;
    }
}
