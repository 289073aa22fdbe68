package com.android.launcher3;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/** Shared animation curves. */
public final class Interpolators {

    /** Fades of the desktop: starts quickly and settles slowly (Material standard curve). */
    public static final PathInterpolator FADE = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    /** Starts slowly and speeds up. */
    public static final AccelerateInterpolator ACCEL = new AccelerateInterpolator();

    /** Starts quickly and slows down. */
    public static final DecelerateInterpolator DECEL = new DecelerateInterpolator();

    /** Fades of a view's alpha, at an even pace. */
    public static final LinearInterpolator ALPHA_FADE = new LinearInterpolator();

    /** At an even pace. */
    public static final LinearInterpolator LINEAR = new LinearInterpolator();

    /**
     * This is the same instance as ACCEL under a second name, so both always give the same curve.
     */
    public static final AccelerateInterpolator ACCELERATE = ACCEL;

    /**
     * This is the same instance as DECEL under a second name.
     */
    public static final DecelerateInterpolator DECELERATE = DECEL;

    /** The curve between the two points of the progress, clamped outside them. */
    public static android.view.animation.Interpolator clampToProgress(float start, float end,
            android.view.animation.Interpolator interpolator) {
        // Example: start 0.2 and end 0.6 map t = 0.4 to 0.5 before the curve. start must be below
        // end for the range to map onto 0..1.
        return t -> t < start ? 0f : t > end ? 1f
                : interpolator.getInterpolation((t - start) / (end - start));
    }

    private Interpolators() {
    }
}
