/*
 * Handles an animator's end by having the shared host finish its animation first and only then
 * dropping the host's reference to the running animator.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AnimationHost host;

    public AnimatorEndListener(AnimationHost host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimationHost host = this.host;
        host.finishAnimation();
        host.currentAnimator = null;
    }
}
