/*
 * Keeps two animator collections in step with each animator's lifecycle. When an animator starts
 * it joins the tracker's running set. When it ends it leaves both that set and the collection
 * given to the constructor, so one listener must be attached per tracker/collection pair.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RunningAnimatorListener extends AnimatorListenerAdapter {

    public final AnimationTracker tracker;
    public final AnimatorCollection animators;

    public RunningAnimatorListener(AnimationTracker RunningAnimationIterator, AnimatorCollection RunningAnimationList) {
        super();

        this.tracker = RunningAnimationIterator;
        this.animators = RunningAnimationList;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.animators.remove(animator);
        this.tracker.runningAnimators.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.tracker.runningAnimators.add(animator);
    }
}
