package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import java.util.Collections;
import java.util.List;

/** Asks the system for the app shortcuts (deep shortcuts) of a package. */
public final class ShortcutQueryHelper {

    private static ShortcutQueryHelper instance;

    private final LauncherApps launcherApps;

    private ShortcutQueryHelper(Context context) {
        launcherApps = context.getSystemService(LauncherApps.class);
    }

    public static synchronized ShortcutQueryHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ShortcutQueryHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The dynamic, pinned and manifest shortcuts of the package for the user, of one activity or
     * (activity null) all of them; none when the launcher may not read them.
     */
    public List<ShortcutInfo> query(String packageName, ComponentName activity, UserHandle user) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED
                | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST);
        query.setPackage(packageName);
        query.setActivity(activity);
        try {
            List<ShortcutInfo> shortcuts = launcherApps.getShortcuts(query, user);
            return shortcuts == null ? Collections.emptyList() : shortcuts;
        } catch (SecurityException | IllegalStateException e) {
            return Collections.emptyList();
        }
    }
}
