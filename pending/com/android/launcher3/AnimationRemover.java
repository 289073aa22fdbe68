/*
 * Runnable-style callback that, when run, removes one fixed animation from the animations
 * collection of the owner given at construction.
 */
package com.android.launcher3;

public final class AnimationRemover implements Listener2 {
    public final AnimationManager owner;
    public final AnimationManager.Animation animation;

    public AnimationRemover(AnimationManager owner, AnimationManager.Animation animation) {
        this.owner = owner;
        this.animation = animation;
    }

    @Override
    public final void run() {
        AnimationManager owner = this.owner;
        // Dereferencing owner throws NullPointerException here if it is null, before anything is
        // removed.
        owner.getClass();
        AnimationManager.Animation animation = this.animation;
        KotlinIntrinsics.checkNotNullParameter(animation, "animation");
        owner.animations.remove(animation);
    }
}
