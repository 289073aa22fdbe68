/*
 * Static one-line pass-throughs to platform methods on biometric prompts, crypto objects,
 * outlines, application exit info and window insets. Each method forwards its arguments unchanged
 * and returns the platform result, adding no checks of its own, so a null receiver fails just as
 * the direct call would.
 */
package com.android.launcher3;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;
import android.view.WindowInsets;

public final class ApiCompatHelper {

    public static IdentityCredential getIdentityCredential(BiometricPrompt.CryptoObject cryptoobject) {
        return cryptoobject.getIdentityCredential();
    }

    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }

    public static int getExitReason(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getReason();
    }

    public static String describeExitInfo(ApplicationExitInfo applicationInfo) { return applicationInfo.toString(); }

    /**
     * The int is the window insets type mask, passed straight through.
     */
    public static Insets getInsetsIgnoringVisibility(WindowInsets windowInsets, int i) {
        return windowInsets.getInsetsIgnoringVisibility(i);
    }

    public static void setAllowedAuthenticators(BiometricPrompt.Builder builder, int i) {
        builder.setAllowedAuthenticators(i);
    }
}
