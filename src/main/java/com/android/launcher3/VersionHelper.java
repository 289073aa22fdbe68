package com.android.launcher3;

import android.os.Build;

/** The platform version the launcher runs on. */
public final class VersionHelper {

    private VersionHelper() {
    }

    public static int sdkInt() {
        // For example, 30 on Android 11 and 34 on Android 14.
        return Build.VERSION.SDK_INT;
    }
}
