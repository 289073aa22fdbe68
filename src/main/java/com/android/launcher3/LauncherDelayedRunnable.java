package com.android.launcher3;

import projekt.launcher.ProjektLauncher;

/**
 * The step that LauncherDialogClickListener's action 0 posts half a second after its dialog is
 * dismissed. No file of the first commit says what the step does, and nothing builds a listener
 * with action 0, so it does nothing.
 */
public final class LauncherDelayedRunnable implements Runnable {
    public final ProjektLauncher launcher;
    public final int action;

    /**
     * The launcher and the action are stored as given, with no null or range check.
     */
    public LauncherDelayedRunnable(ProjektLauncher launcher, int action) {
        this.launcher = launcher;
        this.action = action;
    }

    /**
     * Does nothing, whatever the action.
     */
    @Override
    public void run() {
    }
}
