package com.android.launcher3;

/**
 * Layout switches the launcher activity sets from the preferences before it builds its views;
 * the start values match the preferences' defaults.
 */
public final class LauncherFeatures {

    /** The all apps icon is left out of the dock ("pages_show_app_drawer_icon" is off). */
    public static boolean hideAllAppsIcon = true;

    /** The first page shows a search bar or the smartspace at its top. */
    public static boolean showFirstScreenSearch = false;

    /**
     * Holds only static switches, so it is never instantiated.
     */
    private LauncherFeatures() {
    }

    /** Items can be dragged onto the home screen: its layout isn't locked. */
    public static boolean isDragEnabled(Launcher launcher) {
        // Read on each call, so locking or unlocking the desktop applies to the next drag without
        // rebuilding views.
        return !launcher.isDesktopLocked();
    }
}
