package com.android.launcher3;

/**
 * The app that AppLaunchActivity starts for a search result: the activity of the key's user, with
 * the launch intent the launcher uses for it.
 */
public final class LaunchItem extends AppInfo {

    public LaunchItem(ComponentKey key) {
        super(key.componentName);
        // The user is set after super, so the key's user replaces the running process's profile
        // that ItemInfo starts with.
        this.user = key.user;
    }
}
