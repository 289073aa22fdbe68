package com.android.launcher3;

import android.content.pm.PackageManager;
import android.os.Build;

/** Which app installed a package. */
public final class InstallSource {
    private InstallSource() {
    }

    /** The installing app's package name, or null when it isn't known (a sideloaded install). */
    public static String getInstallerPackageName(PackageManager packageManager, String packageName) {
        try {
            // getInstallSourceInfo exists from API 30. Older versions use getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= 30) {
                return packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            }
            return packageManager.getInstallerPackageName(packageName);
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            // Either call fails for a package that isn't installed, and both failures end in null,
            // like an unknown installer.
            return null;
        }
    }
}
