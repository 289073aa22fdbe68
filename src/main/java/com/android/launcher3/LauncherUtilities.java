package com.android.launcher3;

import android.os.Build;

/**
 * What the platform supports, by API level.
 */
public final class LauncherUtilities {

    /** The light navigation bar flag exists from Android 8.0 (API 26). */
    public static final boolean SUPPORTS_LIGHT_NAV_BAR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    /** The light status bar flag exists from Android 6.0 (API 23). */
    public static final boolean SUPPORTS_LIGHT_STATUS_BAR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    private LauncherUtilities() {
    }
}
