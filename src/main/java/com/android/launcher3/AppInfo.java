package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;

/** A launchable activity of an installed app, as the app drawer lists it. */
public class AppInfo extends ItemInfoWithIcon {
    public ComponentName componentName;
    public Intent intent;

    public AppInfo(ComponentName componentName) {
        this.componentName = componentName;
        this.itemType = ITEM_TYPE_APPLICATION;
        this.intent = toIntent(componentName);
    }

    /** The intent the launcher starts for this activity. */
    public static Intent toIntent(ComponentName componentName) {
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
