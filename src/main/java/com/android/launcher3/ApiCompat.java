/*
 * Wraps single platform calls in static methods that take the receiver as their first argument.
 * Each method forwards its other parameters unchanged and returns the platform result where there
 * is one, so callers can reach these calls through one class.
 */
package com.android.launcher3;

import android.app.Notification;
import android.app.job.JobInfo;
import android.hardware.biometrics.BiometricPrompt;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.Magnifier;

import javax.crypto.Mac;

// Static wrappers around platform API calls.
public final class ApiCompat {

    public static Mac cryptoMac(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getMac();
    }

    public static void setImportantForeground(JobInfo.Builder jobInfoBuilder) {
        // Always passes true, so the job is marked important while the app is in the foreground.
        jobInfoBuilder.setImportantWhileForeground(true);
    }

    public static int safeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static void setSemanticAction(Notification.Action.Builder actionBuilder, int value) {
        actionBuilder.setSemanticAction(value);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static void showMagnifier(Magnifier magnifier, float x, float y) {
        // The x and y coordinates are handed to the magnifier as given, with no conversion.
        magnifier.show(x, y);
    }
}
