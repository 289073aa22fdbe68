/*
 * Constant feature switches, plus a check made once at class load for running on Android P or
 * later.
 */
package com.android.launcher3;

import android.os.Build;

public final class LauncherFlags {
    public static final boolean ENABLE_A = true;

    public static final boolean ENABLE_B = true;

    public static final boolean IS_PIE_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
}
