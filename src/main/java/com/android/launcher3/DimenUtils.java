package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Checks of the device and of installed apps. */
public final class DimenUtils {

    /** Full-resolution icons are used; they always are here. */
    public static final boolean isEnabled = true;

    private DimenUtils() {
    }

    /** Whether the app the intent starts came with the system image. */
    public static boolean isSystemApp(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        // An explicit component names the package; otherwise the intent's own package is used.
        // With neither, the app counts as unknown.
        String packageName = intent.getComponent() != null
                ? intent.getComponent().getPackageName() : intent.getPackage();
        if (packageName == null) {
            return false;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // Updated system apps keep FLAG_SYSTEM, so they still count as system apps.
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled package is not a system app.
            return false;
        }
    }
}
