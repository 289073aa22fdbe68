package com.android.launcher3;

import android.view.View;

/**
 * AOSP Launcher3's AbstractFloatingView lookup: finds the open floating view of a type in the
 * launcher's drag layer.
 */
public final class FloatingViewLookup {
    /**
     * Only static lookups; the private constructor keeps the class from being created.
     */
    private FloatingViewLookup() {
    }

    /** The open view of the type, or null. */
    public static View getOpenView(Launcher launcher, int type) {
        return ViewFinder.find(launcher, type);
    }
}
