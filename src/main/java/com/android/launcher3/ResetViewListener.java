/*
 * Restores the apps view to full opacity and normal scale when an animation ends. This undoes the
 * scale that WorkspaceStateAnimator applies to that view when it leaves the overview.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

public final class ResetViewListener implements Animator.AnimatorListener {
    public final Launcher launcher;

    public ResetViewListener(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Setting all three values here means the apps view starts from its normal look next time,
        // whatever values the animation stopped on.
        launcher.appsView.setAlpha(1.0f);
        launcher.appsView.setScaleX(1.0f);
        launcher.appsView.setScaleY(1.0f);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
