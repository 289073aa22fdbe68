package com.android.launcher3

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.os.Process
import com.android.launcher3.compat.LauncherAppsCompat

/**
 * The launchable activities of the current user's apps, leaving out this launcher's own
 * activities.
 */
fun getExternalLauncherActivities(context: Context): ArrayList<LauncherActivityInfo> {
    val activities = ArrayList<LauncherActivityInfo>()
    for (info in LauncherAppsCompat.getInstance(context).getActivityList(null, Process.myUserHandle())) {
        if (info.componentName.packageName != context.packageName) {
            activities.add(info)
        }
    }
    return activities
}
