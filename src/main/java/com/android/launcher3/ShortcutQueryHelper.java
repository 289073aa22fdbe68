package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import java.util.Collections;
import java.util.List;

/**
 * Which items stand for an app that has shortcuts and notifications of its own, and the system's
 * app shortcuts (deep shortcuts) of a package.
 */
public final class ShortcutQueryHelper {

    private static ShortcutQueryHelper instance;

    private final LauncherApps launcherApps;

    private ShortcutQueryHelper(Context context) {
        launcherApps = context.getSystemService(LauncherApps.class);
    }

    /**
     * One instance per process, created on first use under the class lock.
     */
    public static synchronized ShortcutQueryHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is used, so the singleton holds no activity.
            instance = new ShortcutQueryHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * An installed app that can be started: not an app being installed, and not disabled. Its
     * package and user make its {@link PackageUserKey}.
     */
    public static boolean supportsPackageKey(ItemInfo info) {
        // A promise item stands for an app that is not launchable yet, so it gets no key.
        boolean promise = info instanceof PromiseAppInfo
                || (info instanceof ShortcutInfo && ((ShortcutInfo) info).hasPromiseIconUi());
        return info.itemType == ItemInfo.ITEM_TYPE_APPLICATION && !info.isDisabled() && !promise
                && info.getTargetComponent() != null;
    }

    /**
     * The dynamic, pinned and manifest shortcuts of the package for the user, of one activity or
     * (activity null) all of them; none when the launcher may not read them.
     */
    public List<android.content.pm.ShortcutInfo> query(String packageName, ComponentName activity,
            UserHandle user) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED
                | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST);
        query.setPackage(packageName);
        // A null activity leaves the query open to the whole package.
        query.setActivity(activity);
        try {
            List<android.content.pm.ShortcutInfo> shortcuts = launcherApps.getShortcuts(query, user);
            // A null result becomes an empty list, so callers never see null.
            return shortcuts == null ? Collections.emptyList() : shortcuts;
        } catch (SecurityException | IllegalStateException e) {
            return Collections.emptyList();
        }
    }
}
