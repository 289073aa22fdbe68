package com.android.launcher3;

import android.content.Context;
import android.os.Build;

/**
 * Facts about how the system bars are drawn.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * True when the system cannot draw dark status bar icons (before Android 6.0), so the
     * launcher tints the status bar itself to keep light icons readable.
     */
    public static boolean usesLegacySystemBars(Context context) {
        // Only the SDK level decides, so the answer never changes while the process runs.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
