/*
 * Reports whether the device declares the fingerprint hardware feature, as told by the given
 * PackageManager.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;

public final class FingerprintUtils {
    public static boolean hasFingerprintSupport(PackageManager manager) {
        return manager.hasSystemFeature("android.hardware.fingerprint");
    }
}
