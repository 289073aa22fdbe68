/*
 * Runs the move between the workspace and the overview as one AnimatorSet kept in animatorSet.
 * animateToState chooses the apps view or the drag layer from the overview state, the direction,
 * force and ALL_APPS. It snaps that view to a start pose, then plays scale or slide animators
 * together with one fade. Listeners on the set update the workspace state, switch the layer type
 * and reset views.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import projekt.launcher.R;

public final class WorkspaceStateAnimator {

    /**
     * Scales the 500 ms base by the animation speed setting.
     */
    public static final long duration = (long) (AnimationConfig.getAnimationSpeed() * 500L);
    /**
     * Holds the set that is running; each animateToState call ends it before replacing it.
     */
    public AnimatorSet animatorSet;

    public static final long getDuration() {
        return duration;
    }

    @SuppressLint("Recycle")
    public final void animateToState(final boolean toOverview, boolean animated, boolean force) {
        LauncherAppState mAppState = LauncherAppState.getInstance();
        Launcher mLauncher = mAppState != null ? mAppState.launcher : null;
        // With no app state or no launcher the call returns without touching any view, and the
        // previous set keeps running.
        if (mLauncher != null) {
            final Launcher launcher = mLauncher;
            long mDuration = animated ? duration : 0;
            final ArrayList<Animator> list = new ArrayList<>();
            AnimatorSet mAnimatorSet = this.animatorSet;
            if (mAnimatorSet != null) {
                // end() jumps the old set to its final values and fires its end listeners, so the
                // new animators read settled start values.
                mAnimatorSet.end();
            }
            AnimatorSet mAnimatorSet2 = this.animatorSet = new AnimatorSet();
            mAnimatorSet2.addListener(new AnimationStateListener(launcher, launcher));
            ViewGroup mTargetView;
            final boolean[] isOverlay = { false };
            final float[] alphaEnd = new float[1];
            if (LauncherStateUtils.isInOverview(launcher)) {
                // Leaving the overview, or forcing, scales the view toward 1.0 when toOverview and
                // toward 0.96 otherwise, while alpha heads to 1 or 0 to match.
                if (!toOverview || force) {
                    isOverlay[0] = true;
                    boolean showWorkspace = toOverview;
                    float scaleTo = showWorkspace ? 1.0F : 0.96F;
                    alphaEnd[0] = toOverview ? 1.0f : 0.0f;
                    // In ALL_APPS the apps view scales from its current values, and
                    // ResetViewListener restores alpha 1 and scale 1 when the set ends.
                    if (Intrinsics.areEqual(launcher.stateManager.state, InteractionType.ALL_APPS)) {
                        mTargetView = launcher.appsView;
                        ViewGroup mAppsView = launcher.appsView;
                        list.add(ObjectAnimator.ofFloat(mAppsView, View.SCALE_X, mAppsView.getScaleX(), scaleTo));
                        mAppsView = launcher.appsView;
                        list.add(ObjectAnimator.ofFloat(mAppsView, View.SCALE_Y, mAppsView.getScaleY(), scaleTo));
                        AnimatorSet mAnimatorSet3 = this.animatorSet;
                        if (mAnimatorSet3 != null) {
                            mAnimatorSet3.addListener(new ResetViewListener(launcher));
                        }
                    } else {
                        // The drag layer is first snapped to the opposite pose, for example alpha
                        // 0 and scale 0.96 when toOverview is true, so the scale runs from 0.96 up
                        // to 1.
                        launcher.dragLayer.setAlpha(toOverview ? 0.0f : 1.0f);
                        launcher.dragLayer.setScaleX(toOverview ? 0.96F : 1.0F);
                        launcher.dragLayer.setScaleY(toOverview ? 0.96F : 1.0F);
                        mTargetView = launcher.dragLayer;
                        ViewGroup mDragLayer = launcher.dragLayer;
                        list.add(ObjectAnimator.ofFloat(mDragLayer, View.SCALE_X, mDragLayer.getScaleX(), scaleTo));
                        mDragLayer = launcher.dragLayer;
                        list.add(ObjectAnimator.ofFloat(mDragLayer, View.SCALE_Y, mDragLayer.getScaleY(), scaleTo));
                    }
                } else {
                    // Staying in the overview without force: the target is lifted by
                    // workspace_trans_y and made transparent, then slides back to 0 while it fades
                    // to 1.
                    alphaEnd[0] = 1.0f;
                    if (!Intrinsics.areEqual(launcher.stateManager.state, InteractionType.ALL_APPS)) {
                        launcher.dragLayer.setTranslationY(-launcher.getResources().getDimension(R.dimen.workspace_trans_y));
                        launcher.dragLayer.setScaleX(1.0f);
                        launcher.dragLayer.setScaleY(1.0f);
                        launcher.dragLayer.setAlpha(0.0f);
                        mTargetView = launcher.dragLayer;
                        ViewGroup mDragLayer = launcher.dragLayer;
                        list.add(ObjectAnimator.ofFloat(mDragLayer, View.TRANSLATION_Y, mDragLayer.getTranslationY(), 0f));
                    } else {
                        launcher.dragLayer.setTranslationY(0f);
                        launcher.dragLayer.setScaleX(1.0f);
                        launcher.dragLayer.setScaleY(1.0f);
                        launcher.dragLayer.setAlpha(1.0f);
                        launcher.appsView.setTranslationY(-launcher.getResources().getDimension(R.dimen.workspace_trans_y));
                        launcher.appsView.setScaleX(1.0f);
                        launcher.appsView.setScaleY(1.0f);
                        launcher.appsView.setAlpha(0.0f);
                        mTargetView = launcher.appsView;
                        ViewGroup mAppsView = launcher.appsView;
                        list.add(ObjectAnimator.ofFloat(mAppsView, View.TRANSLATION_Y, mAppsView.getTranslationY(), 0f));
                    }
                }
            } else {
                // Outside the overview the target slides to 0 when toOverview, or up by
                // workspace_trans_y otherwise.
                alphaEnd[0] = toOverview ? 1f : 0f;
                float transTo = toOverview ? 0f : -launcher.getResources().getDimension(R.dimen.workspace_trans_y);
                if (Intrinsics.areEqual(launcher.stateManager.state, InteractionType.ALL_APPS)) {
                    mTargetView = launcher.appsView;
                    ViewGroup mAppsView = launcher.appsView;
                    list.add(ObjectAnimator.ofFloat(mAppsView, View.TRANSLATION_Y, mAppsView.getTranslationY(), transTo));
                    AnimatorSet mAnimatorSet4 = this.animatorSet;
                    if (mAnimatorSet4 != null) {
                        // Both flags are toOverview: when showing, the drag layer appears at rest
                        // as the set starts; when hiding, it is hidden and lifted as the set ends.
                        mAnimatorSet4.addListener(new TranslationResetListener(toOverview, launcher, toOverview, launcher));
                    }
                } else {
                    launcher.appsView.setAlpha(1f);
                    launcher.appsView.setTranslationY(0f);
                    mTargetView = launcher.dragLayer;
                    ViewGroup mDragLayer = launcher.dragLayer;
                    list.add(ObjectAnimator.ofFloat(mDragLayer, View.TRANSLATION_Y, mDragLayer.getTranslationY(), transTo));
                }
            }
            for (Animator animator : list) {
                animator.setDuration(mDuration);
                // This loop runs before the fade is added, so the fade keeps ALPHA_FADE, scaling
                // uses ACCEL and sliding uses DECEL.
                animator.setInterpolator(isOverlay[0] ? Interpolators.ACCEL : Interpolators.DECEL);
            }
            ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(mTargetView, View.ALPHA, mTargetView.getAlpha(), alphaEnd[0]);
            // The fade takes half the time, for example 250 ms of 500 ms, so the target reaches
            // its end alpha halfway through.
            fadeAnimator.setDuration(mDuration / 2L);
            fadeAnimator.setInterpolator(Interpolators.ALPHA_FADE);
            list.add(fadeAnimator);
            AnimatorSet mAnimatorSet5 = this.animatorSet;
            if (mAnimatorSet5 != null) {
                final ViewGroup targetView = mTargetView;
                mAnimatorSet5.addListener(new LayerTypeListener(targetView, targetView));
                mAnimatorSet5.playTogether(list);
                // Only an animated move to the overview waits 100 ms before it starts.
                long delay = toOverview && animated ? 100L : 0L;
                mAnimatorSet5.setStartDelay(delay);
                mAnimatorSet5.start();
            }
        }
    }
}
