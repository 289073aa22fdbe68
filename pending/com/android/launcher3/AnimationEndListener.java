/*
 * Runs when an animation finishes. It reads the owning ClearableEditHolder's text input layout and
 * passes false to its WHFlKjLIKEZJ4YyPgVPN4XnFoS0m method. The start, cancel and repeat callbacks
 * are inherited from the adapter.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ClearableEditHolder owner;

    public AnimationEndListener(ClearableEditHolder holder) {
        super();
        owner = holder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        com.google.android.material.textfield.VUqUg8Te8EAnv2ZAjV textInput = owner.inputLayout;

        boolean result = false;
        textInput.WHFlKjLIKEZJ4YyPgVPN4XnFoS0m(result);
    }
}
