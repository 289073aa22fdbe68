package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The drawer shows while its progress animates, and its visibility follows where it ends. */
public final class AllAppsAnimationListener extends AnimatorListenerAdapter {
    public final AllAppsTransitionController controller;

    public AllAppsAnimationListener(AllAppsTransitionController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Made visible at the start, so the drawer stays visible for the whole animation, closing
        // included.
        controller.appsContainer.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The final visibility depends on where the progress ended.
        controller.updateVisibility();
    }
}
