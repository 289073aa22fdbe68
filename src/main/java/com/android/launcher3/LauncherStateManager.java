package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * Moves the launcher between its states (home, app drawer, overview, ...) and shows the views
 * each state asks for. The state handlers (the drawer's transition) follow each change, at once
 * or animated.
 */
public final class LauncherStateManager {

    /** Follows the state changes: at once, or by adding its animators to the change's. */
    public interface StateListener {
        void onStateChangeStart(InteractionType state);

        void onStateChangeAnimated(InteractionType state, StateAnimationConfig config,
                StateAnimationContext context);
    }

    /** How a state change animates: its length and which parts move (bit 1 the progress). */
    public static final class StateAnimationConfig {
        public AnimatorSetBuilder animatorSetBuilder;
        public long duration;
        public int flags = 3;
        public boolean isLinear;
    }

    public final Launcher launcher;
    public InteractionType state = InteractionType.NORMAL;
    private AnimatorSet currentAnimation;

    public LauncherStateManager(Launcher launcher) {
        this.launcher = launcher;
    }

    /** The home screen takes no edits now (see {@link Launcher#isWorkspaceLocked}). */
    public boolean isWorkspaceLocked() {
        return launcher.isWorkspaceLocked();
    }

    /** Switches to the state at once and shows or hides the workspace and the dock for it. */
    public void goToState(InteractionType newState) {
        goToState(newState, false);
    }

    /** Switches to the state; animated, the drawer moves there from where it is. */
    public void goToState(InteractionType newState, boolean animated) {
        if (currentAnimation != null) {
            AnimatorSet running = currentAnimation;
            currentAnimation = null;
            running.cancel();
        }
        InteractionType oldState = state;
        state = newState;
        if (oldState != newState) {
            oldState.onStateExit(launcher);
        }
        if (!animated) {
            for (StateListener listener : launcher.controllerListeners) {
                listener.onStateChangeStart(newState);
            }
            onStateTransitionEnd(oldState, newState);
            return;
        }
        StateAnimationConfig config = new StateAnimationConfig();
        config.duration = (long) (300 * AnimationConfig.getAnimationSpeed());
        StateAnimationContext context = new StateAnimationContext();
        for (StateListener listener : launcher.controllerListeners) {
            listener.onStateChangeAnimated(newState, config, context);
        }
        AnimatorSet set = context.build();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (currentAnimation == set) {
                    currentAnimation = null;
                    onStateTransitionEnd(oldState, newState);
                }
            }
        });
        currentAnimation = set;
        set.start();
    }

    private void onStateTransitionEnd(InteractionType oldState, InteractionType newState) {
        launcher.workspace.setVisibility(newState.hideWorkspace ? android.view.View.INVISIBLE
                : android.view.View.VISIBLE);
        if (launcher.hotseat.getVisibility() != android.view.View.GONE) {
            launcher.hotseat.setVisibility(newState.hideHotseat ? android.view.View.INVISIBLE
                    : android.view.View.VISIBLE);
        }
        if (oldState != newState) {
            newState.announceStateChange(launcher);
        }
    }
}
