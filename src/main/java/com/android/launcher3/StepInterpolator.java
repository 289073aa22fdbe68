package com.android.launcher3;

import android.view.animation.AccelerateInterpolator;

/**
 * Gives full progress only to the given step and none to all others.
 */
public final class StepInterpolator extends InteractionType.ProgressInterpolator {
    public final int step;

    public StepInterpolator(AccelerateInterpolator interpolator, int step) {
        super(interpolator);
        this.step = step;
    }

    @Override
    public final float computeProgress(int step) {
        // Only an exact match counts: with step 2, step 2 gives 1 and steps 1 and 3 give 0.
        return step == this.step ? 1 : 0;
    }
}
