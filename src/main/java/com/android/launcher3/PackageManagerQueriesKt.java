/*
 * Wraps three PackageManager lookups, and each one picks the newer or older platform overload by
 * an AnimationConfig SDK flag. The installer lookup turns a missing installer or either caught
 * exception into a fixed string. The other two lookups let platform exceptions reach the caller
 * and throw if the platform returns null.
 */
package com.android.launcher3;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PackageManagerQueriesKt {
    public static final String getInstallerPackageName(PackageManager installerPackageName, String packageName) {
        String stringOrNull;
        try {
            // When the flag is set, the installer comes from getInstallSourceInfo, which throws
            // NameNotFoundException for an unknown package; the catch below handles that case.
            if (AnimationConfig.SDK_AT_LEAST_30) {
                stringOrNull = installerPackageName.getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                // Below R the installer is read through the older int-based lookup
                stringOrNull = installerPackageName.getInstallerPackageName(packageName);
            }
            // The result is never a Java null: a missing installer yields the four-letter text
            // "null", the same value the catch returns.
            return stringOrNull == null ? "null" : stringOrNull;
        } catch (IllegalArgumentException | PackageManager.NameNotFoundException e) {
            return "null";
        }
    }

    public static final PackageInfo getPackageInfo(PackageManager getPackageInfo, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo;
        // Throws at once if packageName is null. Both paths pass flags 0, and
        // NameNotFoundException propagates to the caller.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        if (AnimationConfig.SDK_AT_LEAST_33) {
            packageInfo = getPackageInfo.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
            Intrinsics.checkNotNullExpressionValue(packageInfo, "{\n        getPackageInfo\u2026of(flags.toLong()))\n    }");
        } else {
            packageInfo = getPackageInfo.getPackageInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "{\n        @Suppress(\"DEP\u2026packageName, flags)\n    }");
        }
        return packageInfo;
    }

    public static final List<ResolveInfo> queryActivities(PackageManager queryActivities, Intent intent) {
        List<ResolveInfo> list;
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (AnimationConfig.SDK_AT_LEAST_33) {
            // The value 128 is passed as a ResolveInfoFlags value here and as a plain int below,
            // so both branches make the same query. Each branch then throws if the returned list
            // is null.
            list = queryActivities.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(128L));
            Intrinsics.checkNotNullExpressionValue(list, "{\n        queryIntentAct\u2026of(flags.toLong()))\n    }");
        } else {
            list = queryActivities.queryIntentActivities(intent, 128);
            Intrinsics.checkNotNullExpressionValue(list, "{\n        @Suppress(\"DEP\u2026ties(intent, flags)\n    }");
        }
        return list;
    }
}
