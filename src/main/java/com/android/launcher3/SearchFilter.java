package com.android.launcher3;

import android.content.ComponentName;

/** Narrows the drawer's main list to the apps that match it. */
public interface SearchFilter {
    /**
     * Returning true keeps the app in the list. The app and its component are both passed.
     */
    boolean matches(AppInfo info, ComponentName componentName);
}
