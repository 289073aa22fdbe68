package com.android.launcher3;

import android.view.View;

/** The home screen hides behind the drawer while the drawer is fully open. */
public final class LauncherVisibilityHelper {

    private LauncherVisibilityHelper() {
    }

    public static void refresh(Launcher launcher) {
        boolean covered = launcher.appsView.getVisibility() == View.VISIBLE
                && launcher.allAppsController.allAppsProgress == 0f;
        launcher.workspace.setVisibility(covered ? View.INVISIBLE : View.VISIBLE);
        // A dock turned off in the settings stays gone.
        if (launcher.hotseat.getVisibility() != View.GONE) {
            launcher.hotseat.setVisibility(covered ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
