/*
 * Static wrappers that each forward one argument to a single platform method added in newer
 * Android releases, so callers keep those calls in one place.
 */
package com.android.launcher3;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.hardware.biometrics.BiometricManager;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class ApiCompatHelper3 {
    public static String getProcessName(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getProcessName();
    }

    public static int getStatusBarsType() {
        return WindowInsets.Type.statusBars();
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Mask 8 is WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, and a value of 0 clears
        // that flag while leaving other appearance flags unchanged.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static int getAuthenticationStatus(BiometricManager biometricManager, int i) {
        // Returns BiometricManager's status code for the authenticator flags given in i.
        return biometricManager.canAuthenticate(i);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean z) {
        // Passing false means the window no longer fits its content inside the system bars, so the
        // app must handle insets itself.
        window.setDecorFitsSystemWindows(z);
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }
}
