package com.android.launcher3;

import java.util.HashSet;

/**
 * Packages that are unlocked for the moment after a successful app-lock prompt; a package leaves
 * the set when its unlock timer runs out (see PackageCacheTimer).
 */
public final class PackageCache {
    /**
     * This is a plain HashSet with no locking, so callers on several threads need their own.
     */
    public static final HashSet<String> packageNames = new HashSet<>();

    private PackageCache() {
    }
}
