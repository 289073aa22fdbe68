/*
 * Keeps the launcher's workspace state in step with an animation. On start it flags the start
 * launcher's state as animating, and on end it flags the end launcher's state as settled and not
 * animating, calling update() after each change.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

public final class AnimationStateListener implements Animator.AnimatorListener {
    public final Launcher endLauncher;
    public final Launcher startLauncher;

    public AnimationStateListener(Launcher endLauncher, Launcher startLauncher) {
        this.endLauncher = endLauncher;
        this.startLauncher = startLauncher;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Cancel does nothing here because an Android Animator that is cancelled still calls
        // onAnimationEnd, so the state settles either way.
        final WorkspaceState endState = endLauncher.dragLayer.workspaceState;
        endState.isAnimating = false;
        endState.isSettled = true;
        endState.update();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        final WorkspaceState startState = startLauncher.dragLayer.workspaceState;
        startState.isAnimating = true;
        startState.update();
    }
}
