package com.android.launcher3.compat;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import java.util.List;

/** Access to the platform's LauncherApps service: the launchable activities of each user. */
public final class LauncherAppsCompat {

    private static LauncherAppsCompat instance;

    private final LauncherApps launcherApps;

    private LauncherAppsCompat(Context context) {
        launcherApps = context.getSystemService(LauncherApps.class);
    }

    public static synchronized LauncherAppsCompat getInstance(Context context) {
        if (instance == null) {
            instance = new LauncherAppsCompat(context.getApplicationContext());
        }
        return instance;
    }

    /** The launchable activities of packageName, or of every package when it is null. */
    public List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
        return launcherApps.getActivityList(packageName, user);
    }
}
