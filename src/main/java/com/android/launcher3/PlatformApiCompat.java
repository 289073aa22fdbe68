/*
 * Static helpers that each forward to one Android framework call on the given object and return
 * its result unchanged. Each helper dereferences its first argument, so a null argument throws
 * NullPointerException.
 */
package com.android.launcher3;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.hardware.biometrics.BiometricPrompt;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class PlatformApiCompat {
    public static int authenticationType(BiometricPrompt.AuthenticationResult authResult) {
        return authResult.getAuthenticationType();
    }

    public static long exitTimestamp(ApplicationExitInfo info) {
        return info.getTimestamp();
    }

    public static void setStateDescription(View view, CharSequence sequence) {
        view.setStateDescription(sequence);
    }

    public static int exitImportance(ApplicationExitInfo info) {
        return info.getImportance();
    }

    public static Insets getInsets(WindowInsets windowInsets, int type) {
        return windowInsets.getInsets(type);
    }

    /**
     * The same flag serves as both value and mask, so only the light status bar bit turns on and
     * the other appearance flags are left unchanged.
     */
    public static void setLightStatusBars(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
