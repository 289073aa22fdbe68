package com.android.launcher3;

import android.animation.Animator;

/**
 * Marks the drag layer's workspaceState as animating while the set runs, and settled when it ends.
 */
public final class AnimationStateListener implements Animator.AnimatorListener {
    public final ApplicationContext endLauncher;
    public final ApplicationContext startLauncher;

    public AnimationStateListener(ApplicationContext endLauncher, ApplicationContext startLauncher) {
        this.endLauncher = endLauncher;
        this.startLauncher = startLauncher;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        RuntimeChecks.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        RuntimeChecks.checkNotNullParameter(animator, "animator");
        final WorkspaceState endState = endLauncher.dragLayer.workspaceState;
        // Clears isAnimating and sets isSettled before update(), so update sees the final state.
        endState.isAnimating = false;
        endState.isSettled = true;
        endState.update();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        RuntimeChecks.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        RuntimeChecks.checkNotNullParameter(animator, "animator");
        final WorkspaceState startState = startLauncher.dragLayer.workspaceState;
        startState.isAnimating = true;
        startState.update();
    }
}
