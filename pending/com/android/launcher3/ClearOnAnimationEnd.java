/*
 * Animator listener that drops the owner's reference to its running animator once the animation
 * ends.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ClearOnAnimationEnd extends AnimatorListenerAdapter {
    public final AnimationOwner owner;

    public ClearOnAnimationEnd(AnimationOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.owner.runningAnimator = null;
    }
}
