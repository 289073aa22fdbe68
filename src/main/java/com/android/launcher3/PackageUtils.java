package com.android.launcher3;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Package manager look-ups of an installed package. */
public final class PackageUtils {

    private PackageUtils() {
    }

    public static PackageInfo getPackageInfo(PackageManager pm, String packageName)
            throws PackageManager.NameNotFoundException {
        // Flags 0 asks for the basic fields only. It throws NameNotFoundException when the package
        // isn't installed.
        return pm.getPackageInfo(packageName, 0);
    }

    /** The package of the app that installed the package, or null (adb, the system image). */
    @SuppressWarnings("deprecation")
    public static String getInstallerPackageName(PackageManager pm, String packageName) {
        try {
            // An unknown package throws IllegalArgumentException, which is returned here as null.
            return pm.getInstallerPackageName(packageName);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
