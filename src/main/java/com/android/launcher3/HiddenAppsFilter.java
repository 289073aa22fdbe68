package com.android.launcher3;

import android.content.ComponentName;

/**
 * Decides which launchable components the launcher lists. This base lists every component;
 * subclasses hide some by returning false from {@link #shouldShowApp}.
 */
public class HiddenAppsFilter {

    /** Whether the component is shown in the launcher's lists. */
    public boolean shouldShowApp(ComponentName app) {
        // Every component passes here; only a subclass can hide one.
        return true;
    }
}
