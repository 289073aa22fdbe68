package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

import projekt.launcher.App;

/**
 * Decides whether launching an app must first pass the app-lock prompt.
 */
public final class AppLockHelper {
    private AppLockHelper() {
    }

    /**
     * True when the app lock is on ("fingerprint_lock"), the component is in "locked_apps"
     * (stored as ComponentName.flattenToString(), like the other per-app sets) and its package is
     * not inside an unlock window (PackageCache.packageNames).
     */
    public static boolean isLocked(Context context, ComponentName name) {
        SharedPreferences prefs = App.getPrefs();
        if (!prefs.getBoolean("fingerprint_lock", false)) {
            return false;
        }
        // This is checked before the locked set: a package in PackageCache.packageNames passes for
        // any of its components.
        if (PackageCache.packageNames.contains(name.getPackageName())) {
            return false;
        }
        Set<String> lockedApps = prefs.getStringSet("locked_apps", Collections.emptySet());
        if (name.getClassName().isEmpty()) {
            // A name without a class (a widget's app) is locked with any locked app of its package.
            for (String app : lockedApps) {
                // The slash keeps one package from matching another whose name begins the same
                // way, e.g. "com.a" against "com.ab/.Main".
                if (app.startsWith(name.getPackageName() + "/")) {
                    return true;
                }
            }
            return false;
        }
        // This is an exact match, so locking one activity of a package doesn't lock its other
        // activities.
        return lockedApps.contains(name.flattenToString());
    }
}
