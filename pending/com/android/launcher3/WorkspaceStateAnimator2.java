/*
 * Switches the launcher between its normal home screen and a scaled-down widgets view, and records
 * workspace transitions into an AnimatorSetBuilder. applyWorkspaceState either animates or
 * immediately sets the scrim, dock, search bar, default-page button, drag layer and workspace.
 * buildStateAnimation turns an InteractionType into per-page background and content alpha,
 * translations and WorkspaceState targets. Which of these targets are added depends on bits 1 and
 * 2 of the transition flags. The StateHolder built in the constructor is what the update listeners
 * read each frame, and translationX keeps the last X target computed by buildStateAnimation.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import java.util.HashSet;

import com.android.launcher3.compatuioverrides.dynamicui.DynamicUiController;
import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.views.DockView;

public final class WorkspaceStateAnimator2 {
    public float translationX;
    public final ApplicationContext launcher;
    public final StateHolder stateHolder;
    public final Workspace workspace;

    public WorkspaceStateAnimator2(ApplicationContext launcher, Workspace workspace) {
        this.launcher = launcher;
        this.workspace = workspace;
        this.stateHolder = new StateHolder(launcher, workspace);
    }

    /**
     * toWidgets picks entering (true) or leaving (false) the widgets view. fromDefaultPage changes
     * the translation targets and decides whether the default page button is shown.
     */
    public final void applyWorkspaceState(boolean toWidgets, boolean fromDefaultPage) {
        StateHolder h = stateHolder;
        View dragLayer = h.launcher.dragLayer;
        ScrimView scrim = h.launcher.findViewById(R.id.scrim_view);
        View widgetsView = h.launcher.getIconPackPanel();
        DockView dockHotseat = h.workspace.getHotseat();
        DockView qsb = h.launcher.dragLayer.searchContainer.getSearchBar();
        View defaultPageButton = h.launcher.getDefaultPageButton();
        Resources res = h.launcher.getResources();
        int childCount = h.workspace.getChildCount();
        boolean animated = h.launcher.isAnimationEnabled();
        boolean isTablet = h.launcher.deviceProfile.isTablet();
        // Entering shrinks the views to 0.5 on tablets and 0.7 on phones; leaving restores scale
        // 1.
        float targetScale = toWidgets ? (isTablet ? 0.5f : 0.7f) : 1;

        // The full hotseat offset is used when either the dock search bar (default on) or dock
        // smartspace (default off) preference is enabled. Otherwise the smaller hidden-search-bar
        // dimension is used.
        int hotseatTransformHeight = res.getDimensionPixelSize(
                App.instance.getPrefs().sharedPrefs.getBoolean(
                        "pref_show_dock_search_bar", true) ||
                App.instance.getPrefs().sharedPrefs.getBoolean(
                        "pref_show_smartspace_in_dock", false)
                        ? R.dimen.hotseat_transform_height
                        : R.dimen.hotseat_transform_height_hidden_qsb);
        int widgetsTransformHeight;
        // Entering from a non-default page moves the widgets view to translation 0. Every other
        // case offsets it by its own height.
        if (toWidgets && !fromDefaultPage) {
            widgetsTransformHeight = 0;
        } else {
            widgetsTransformHeight = widgetsView.getHeight();
        }
        int workspaceTransformHeight = res.getDimensionPixelSize(R.dimen.workspace_transform_height);
        // The base duration is 300 ms scaled by the animation speed, so a speed of 0.5 gives 150
        // ms.
        int duration = (int) (300 * AnimationConfig.getAnimationSpeed());
        // A set holds the backgrounds, so a drawable shared by several pages gets its alpha set
        // only once in the immediate path.
        HashSet<Drawable> cellBackgrounds = new HashSet<>();
        ObjectAnimator[] cellBgAnimators = new ObjectAnimator[childCount];
        for (int i = 0; i < childCount; i++) {
            CellLayout cl = (CellLayout) h.workspace.getChildAt(i);
            Drawable background = cl.mBackground;
            cellBackgrounds.add(background);
            // One animator is built per page, targeting 255 when entering and 0 when leaving. In
            // the animated path they are started only when entering.
            cellBgAnimators[i] = ObjectAnimator.ofInt(background, AnimUtils.DRAWABLE_ALPHA, toWidgets ? 255 : 0);
            cellBgAnimators[i].setInterpolator(Interpolators.EMPHASIZED);
            cellBgAnimators[i].setDuration(duration);
        }

        if (animated) {
            ValuesBuilder b = new ValuesBuilder(3);
            b.addValue(widgetsTransformHeight);
            ObjectAnimator animator = AnimUtils.createAnimator(widgetsView, widgetsView, b.build());
            animator.setDuration(duration).start();

            // Scrim
            if (toWidgets) {
                // Inside this branch toWidgets is true, so the scrim fades to 0.
                ObjectAnimator scrimAlpha = ObjectAnimator.ofInt(scrim, ScrimView.SCRIM_ALPHA, toWidgets ? 0 : 255);
                scrimAlpha.setDuration(duration);
                scrimAlpha.start();
                for (int i = 0; i < childCount; i++) {
                    cellBgAnimators[i].start();
                }
            }

            // Runs from 255 to 0 when entering and from 0 to 255 when leaving, handing each frame
            // to StateUpdateListener with the shared StateHolder.
            ValueAnimator translation = ValueAnimator.ofInt(toWidgets ? 255 : 0, toWidgets ? 0 : 255);
            translation.setDuration(duration);
            translation.addUpdateListener(new StateUpdateListener(1, h));
            translation.start();

            // QSB fade
            dockHotseat.animate()
                    .setDuration(duration)
                    .alpha(toWidgets ? 0f : 1f)
                    .withEndAction(new VisibilityRunnable(dockHotseat, toWidgets))
                    .start();

            // As with the dock, the end action receives toWidgets, so visibility is applied only
            // after the fade finishes and the view stays drawn while it fades.
            qsb.animate()
                    .setDuration(duration)
                    .alpha(toWidgets ? 0f : 1f)
                    .withEndAction(new VisibilityEndAction(qsb, toWidgets))
                    .start();

            defaultPageButton.animate()
                    .alpha(toWidgets && fromDefaultPage ? 1f : 0f)
                    .setDuration(duration)
                    .start();
            defaultPageButton.clearAnimation();
            // The button is visible only when entering from the default page. Visibility is set at
            // once, while the alpha animation is still running.
            defaultPageButton.setVisibility(
                    toWidgets && fromDefaultPage
                            ? View.VISIBLE
                            : View.GONE);

            // Scale and translation of the drag layer and workspace.
            ViewPropertyAnimator dragLayerAnim = dragLayer.animate();
            // Tablets fade the drag layer out instead of moving and scaling it.
            if (isTablet) {
                dragLayerAnim.alpha(toWidgets ? 0f : 1f).setDuration(duration).start();
            } else {
                // Phones lift the drag layer by the hotseat offset only when entering from a
                // non-default page. Leaving uses a shorter 210 ms base, so at speed 1 entering
                // takes 300 ms and leaving 210 ms.
                dragLayerAnim
                        .translationY(toWidgets && !fromDefaultPage ? -hotseatTransformHeight : 0)
                        .scaleX(targetScale)
                        .scaleY(targetScale)
                        .setDuration(toWidgets
                                ? duration
                                : (int) (210 * AnimationConfig.getAnimationSpeed()))
                        .start();
            }
            // Only entering moves the workspace. The upward shift uses integer division, so a
            // hotseat offset of 100 px gives -33.
            if (toWidgets) {
                h.workspace.animate()
                        .translationY(fromDefaultPage
                                ? workspaceTransformHeight
                                : (-hotseatTransformHeight / 3))
                        .scaleX(targetScale)
                        .scaleY(targetScale)
                        .setDuration(duration)
                        .withEndAction(null)
                        .start();
            }

            if (toWidgets) {
                // An EMPHASIZED 0-to-1 progress drives ProgressUpdateListener over the same
                // duration.
                ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
                anim.setDuration(duration);
                anim.setInterpolator(Interpolators.EMPHASIZED);
                anim.addUpdateListener(new ProgressUpdateListener(h));
                anim.start();
            }
        } else {
            // The immediate path applies the same end values without animators.
            widgetsView.setTranslationY(widgetsTransformHeight);
            int scrimAlpha = toWidgets ? 0 : 255;

            // Nothing is written if the scrim already has this alpha. The drawable is updated and
            // redrawn only if it exists.
            if (scrimAlpha != scrim.scrimAlpha) {
                scrim.scrimAlpha = scrimAlpha;
                Drawable scrimDrawable = scrim.scrimDrawable;
                if (scrimDrawable != null) {
                    scrimDrawable.setAlpha(scrimAlpha);
                    scrim.invalidate();
                }
            }

            // QSB fade
            dockHotseat.setAlpha(toWidgets ? 0f : 1f);
            qsb.setAlpha(toWidgets ? 0f : 1f);
            // INVISIBLE keeps the dock and search bar in the layout while hiding them.
            dockHotseat.setVisibility(toWidgets ? View.INVISIBLE : View.VISIBLE);
            qsb.setVisibility(toWidgets ? View.INVISIBLE : View.VISIBLE);

            if (toWidgets) {
                for (Drawable bg : cellBackgrounds) {
                    bg.setAlpha(255);
                }
            }
            // The scrim and blur alpha go fully off when entering and fully on when leaving.
            if (toWidgets) {
                h.launcher.scrimController.setScrimAlpha(0);
                h.launcher.scrimController.setBlurAlpha(0);
            } else {
                h.launcher.scrimController.setScrimAlpha(255);
                h.launcher.scrimController.setBlurAlpha(255);
            }
            defaultPageButton.setAlpha(toWidgets && fromDefaultPage ? 1f : 0f);
            defaultPageButton.setVisibility(
                    toWidgets && fromDefaultPage ? View.VISIBLE : View.GONE);
            if (isTablet) {
                dragLayer.setAlpha(toWidgets ? 0f : 1f);
            } else {
                dragLayer.setTranslationY(toWidgets && !fromDefaultPage ? -hotseatTransformHeight : 0);
                dragLayer.setScaleX(targetScale);
                dragLayer.setScaleY(targetScale);
            }

            if (toWidgets) {
                h.workspace.setTranslationY(fromDefaultPage
                        ? workspaceTransformHeight : (-hotseatTransformHeight / 3));
                h.workspace.setScaleX(targetScale);
                h.workspace.setScaleY(targetScale);
                // When entering, DynamicUiController sets the window alpha for the workspace's
                // window token to 1.
                DynamicUiController.getInstance(h.launcher).setWindowAlpha(
                        h.workspace.getWindowToken(), 1f);
            }
        }
    }

    public final void buildStateAnimation(InteractionType interactionType,
                                             AnimatorSetBuilder builder,
                                             InterpolatorProvider interpolatorProvider,
                                             AllAppsController.TransitionParams params) {
        // Index 0 of this array becomes translationX, and indices 1 and 2 become the X and Y
        // targets when flag bit 1 is set. The array therefore needs at least three entries in that
        // case.
        final float[] scrimProgress = interactionType.getScrimColor(launcher);
        translationX = scrimProgress[0];
        final InteractionType.ProgressInterpolator progressInterpolator = interactionType.getProgressInterpolator(launcher);
        final ViewGroup workspaceView = workspace;

        for (int i = 0, n = workspaceView.getChildCount(); i < n; i++) {
            final CellLayout cl = (CellLayout) workspaceView.getChildAt(i);
            // Each page gets its own progress from the interpolator. If hideWorkspace is set, a
            // progress of 0.4 gives a background alpha of round(255*0.4) = 102; otherwise the
            // target is 0.
            final float progress = progressInterpolator.computeProgress(i);
            final int toBgAlpha = interactionType.hideWorkspace ? 255 : 0;
            final int bgAlpha = Math.round(toBgAlpha * progress);
            // Flag bit 1 adds background targets, and bit 2 adds content alpha targets; both can
            // apply to the same page.
            if ((params.flags & 1) != 0) {
                builder.setInt(cl.mBackground, AnimUtils.DRAWABLE_ALPHA, bgAlpha, Interpolators.EMPHASIZED);
            }

            if ((params.flags & 2) != 0) {
                // The content interpolator is looked up with key 2, and the page progress
                // interpolator is passed along.
                final Interpolator contentInterpolator = interpolatorProvider.getInterpolator(
                        2, progressInterpolator.interpolator);
                builder.setFloat(cl.mShortcutsAndWidgets, View.ALPHA, progress, contentInterpolator);
            }
        }

        final int systemUiFlags = interactionType.getSystemUiFlags(launcher);
        final Interpolator contentInterpolator = interpolatorProvider.getInterpolator(
                2, progressInterpolator.interpolator);
        if ((params.flags & 2) != 0) {
            final Interpolator translationInterpolator = interpolatorProvider.getInterpolator(
                    1, Interpolators.EMPHASIZED);
            // Under flag bit 2, the workspace X target is the value stored in translationX from
            // scrimProgress[0].
            builder.setFloat(workspaceView, AnimUtils.TRANSLATION_X,
                    translationX, translationInterpolator);

            // Bit 0 of the system UI flags chooses fully shown (1) or hidden (0). That alpha goes
            // to each hotseat page counted by AnimationConfig, to the overlay view and to the
            // search bar.
            final float workspaceAlpha = (systemUiFlags & 1) != 0
                    ? 1f
                    : 0f;
            int numHotseatPages = AnimationConfig.getHotseatPages();
            for (int i = 0; i < numHotseatPages; i++) {
                builder.setAlpha(launcher.dragLayer.getPage(i),
                        workspaceAlpha, contentInterpolator);
            }
            builder.setAlpha(launcher.rootView.getOverlayView(),
                    workspaceAlpha, contentInterpolator);
            builder.setAlpha(launcher.dragLayer.searchContainer.getSearchBar(),
                    workspaceAlpha, contentInterpolator);
        }

        // Without flag bit 1, no position, scale-state or window targets are added.
        if ((params.flags & 1) == 0) {
            return;
        }
        // If content flag 2 is also set, positions follow EMPHASIZED; otherwise they move
        // linearly.
        final TimeInterpolator scaleInterpolator = (params.flags & 2) != 0
                ? Interpolators.EMPHASIZED
                : Interpolators.LINEAR;
        builder.setFloat(workspaceView, View.TRANSLATION_X, scrimProgress[1], scaleInterpolator);
        builder.setFloat(workspaceView, View.TRANSLATION_Y, scrimProgress[2], scaleInterpolator);
        // Only the card interaction fades the hotseat page indicator out.
        if (interactionType == InteractionType.card) {
            builder.setAlpha(launcher.hotseat.pageIndicator, 0.0f, contentInterpolator);
        }

        final WorkspaceState stateEndValue = launcher.stateManager.workspaceState;
        // WorkspaceState progress heads to the type's minimum scale. The visibility factor goes to
        // 1 for touch-blocking types and to 0 for the rest.
        builder.setFloat(stateEndValue, WorkspaceState.PROGRESS,
                interactionType.getMinScale(),
                Interpolators.LINEAR);
        builder.setFloat(stateEndValue, WorkspaceState.VISIBILITY_FACTOR, interactionType.blocksTouch
                        ? 1
                        : 0,
                Interpolators.LINEAR);
        // Window alpha is added only to a real builder, not NO_OP. It targets 1 for factory and
        // transitionHelper and 0 for every other type.
        if (builder != AnimatorSetBuilder.NO_OP) {
            float finalAlpha = (interactionType == InteractionType.factory
                    || interactionType == InteractionType.transitionHelper)
                    ? 1.0f
                    : 0.0f;
            builder.setFloat(launcher.rootView.getWindowToken(),
                    DynamicUiController.WINDOW_ALPHA,
                    finalAlpha,
                    Interpolators.LINEAR);
        }
    }
}
