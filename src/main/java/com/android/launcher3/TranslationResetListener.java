/*
 * Sets the drag layer's visibility around a slide animation. One flag can show a launcher's drag
 * layer at rest when the animation starts. Another flag can hide a launcher's drag layer when the
 * animation ends, leaving it lifted by the workspace offset.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

import projekt.launcher.R;

public final class TranslationResetListener implements Animator.AnimatorListener {
    public final boolean keepVisible;
    public final Launcher launcher;
    public final boolean showOnStart;
    public final Launcher showLauncher;

    public TranslationResetListener(boolean keepVisible, Launcher launcher, boolean showOnStart, Launcher showLauncher) {
        this.keepVisible = keepVisible;
        this.launcher = launcher;
        this.showOnStart = showOnStart;
        this.showLauncher = showLauncher;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        if (!keepVisible) {
            launcher.dragLayer.setAlpha(0.0f);
            // The hidden layer is left transparent and moved up by workspace_trans_y.
            // WorkspaceStateAnimator sets up this same pose before it slides the layer back down
            // to 0.
            launcher.dragLayer.setTranslationY(-launcher.getResources().getDimension(R.dimen.workspace_trans_y));
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        if (showOnStart) {
            showLauncher.dragLayer.setAlpha(1.0f);
            showLauncher.dragLayer.setTranslationY(0.0f);
        }
    }
}
