package com.android.launcher3;

/** Keeps the launcher for the helpers that act on it. */
public final class LauncherHelper {

    public final Launcher launcher;

    /**
     * The launcher is fixed for the helper's life; another launcher instance needs another helper.
     */
    public LauncherHelper(Launcher launcher) {
        this.launcher = launcher;
    }
}
