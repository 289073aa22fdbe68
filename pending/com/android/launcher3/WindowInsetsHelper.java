/*
 * Static wrappers over three platform calls: installing an insets animation callback on a view,
 * getting the IME insets type mask, and reading the resident set size stored in an application
 * exit record.
 */
package com.android.launcher3;

import android.app.ApplicationExitInfo;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static void setInsetsAnimationCallback(View v, InsetsAnimationCompat.Impl.Callback callback) {
        v.setWindowInsetsAnimationCallback(callback);
    }

    public static int imeType() {
        return WindowInsets.Type.ime();
    }

    public static long getRssMemory(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getRss();
    }
}
