package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

/** A launchable activity of an installed app, as the app drawer lists it. */
public class AppInfo extends ItemInfoWithIcon {
    public ComponentName componentName;
    public Intent intent;

    public AppInfo(ComponentName componentName) {
        this.componentName = componentName;
        this.itemType = ITEM_TYPE_APPLICATION;
        // Every constructor goes through this one, so each AppInfo has the application item type
        // and its launch intent from the start.
        this.intent = toIntent(componentName);
    }

    /** The activity of the user, as the system's launcher apps service lists it. */
    public AppInfo(LauncherActivityInfo info, UserHandle user, boolean quietModeEnabled) {
        this(info.getComponentName());
        this.user = user;
    }

    public AppInfo(Context context, LauncherActivityInfo info, UserHandle user) {
        this(info, user, false);
    }

    /** The intent the launcher starts for this activity. */
    public static Intent toIntent(ComponentName componentName) {
        // NEW_TASK lets the activity start from the launcher, outside any task of the app.
        // RESET_TASK_IF_NEEDED brings an app that is already running forward as its entry point
        // would.
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    /** The item a drop of this app places on the home screen. */
    public ShortcutInfo toShortcutInfo() {
        return new ShortcutInfo(this);
    }
}
