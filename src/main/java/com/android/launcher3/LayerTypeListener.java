/*
 * Puts one view on a hardware layer when an animation starts and takes the layer off another view
 * when it ends. The two views are kept in separate fields, and WorkspaceStateAnimator passes the
 * same view for both.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/** Uses a hardware layer on the target view while the animation runs. */
public final class LayerTypeListener implements Animator.AnimatorListener {
    public final View endTarget;
    public final View startTarget;

    public LayerTypeListener(ViewGroup endTarget, ViewGroup startTarget) {
        this.endTarget = endTarget;
        this.startTarget = startTarget;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // A cancelled animation also reaches onAnimationEnd, so this reset runs after a cancel
        // too.
        endTarget.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        startTarget.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}
