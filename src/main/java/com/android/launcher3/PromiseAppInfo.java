package com.android.launcher3;

import android.content.ComponentName;

/** An app that is being installed, listed in the drawer with its progress until it arrives. */
public class PromiseAppInfo extends AppInfo {

    /** The install progress, 0 to 100. */
    public int level;

    public PromiseAppInfo(String packageName) {
        // The class name is empty, so the component carries only the package while the app is
        // being installed.
        super(new ComponentName(packageName, ""));
    }
}
