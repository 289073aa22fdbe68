/*
 * Forwards the end of an animation to its owner through onAnimationsFinished; other animator
 * callbacks keep the adapter's empty defaults.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class OwnerAnimatorListener extends AnimatorListenerAdapter {
    public final OwnerCallbacks owner;

    public OwnerAnimatorListener(OwnerCallbacks owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.onAnimationsFinished();
    }
}
