package com.android.launcher3;

import android.view.View;

/**
 * Moves the launcher between its states (home, app drawer, overview, ...) and shows the views
 * each state asks for.
 */
public final class LauncherStateManager {

    public final Launcher launcher;
    public InteractionType state = InteractionType.NORMAL;

    public LauncherStateManager(Launcher launcher) {
        this.launcher = launcher;
    }

    /** The home screen takes no edits now (see {@link Launcher#isWorkspaceLocked}). */
    public boolean isWorkspaceLocked() {
        return launcher.isWorkspaceLocked();
    }

    /** Switches to the state and shows or hides the workspace, the dock and the drawer for it. */
    public void goToState(InteractionType newState) {
        InteractionType oldState = state;
        state = newState;
        if (oldState != newState) {
            oldState.onStateExit(launcher);
        }
        launcher.workspace.setVisibility(newState.hideWorkspace ? View.INVISIBLE : View.VISIBLE);
        launcher.hotseat.setVisibility(newState.hideHotseat ? View.INVISIBLE : View.VISIBLE);
        launcher.appsView.setVisibility(newState == InteractionType.ALL_APPS ? View.VISIBLE : View.GONE);
        if (oldState != newState) {
            newState.announceStateChange(launcher);
        }
    }
}
