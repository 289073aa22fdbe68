/*
 * On each repeat of the animation it listens to, marks the held CellLayout.RepeatState as
 * animating and sets its repeated flag. Start and end events keep the adapter's empty defaults.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CellLayoutRepeatListener extends AnimatorListenerAdapter {
    public final CellLayout.RepeatState cellLayout;

    public CellLayoutRepeatListener(CellLayout.RepeatState cellLayout) {
        this.cellLayout = cellLayout;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        CellLayout.RepeatState state = this.cellLayout;
        state.setAnimating(true);
        state.repeated = true;
    }
}
