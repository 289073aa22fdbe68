package com.android.launcher3;

import android.os.Build;

/**
 * Picks the PlatformAdapter implementation that matches the running API level.
 */
public final class ApiLevelImpls {
    /**
     * Chosen once at class load; devices below API 24 get ThemeUtils instead.
     */
    public static final PlatformAdapter impl =
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    ? new PlatformAdapterApi24()
                    : new ThemeUtils();
}
