package com.android.launcher3;

/** Questions about the launcher's state. */
public final class LauncherStateUtils {

    private LauncherStateUtils() {
    }

    /** Whether the launcher shows the overview of pages. */
    public static boolean isInOverview(Launcher launcher) {
        return launcher.isInState(InteractionType.OVERVIEW);
    }
}
