package com.android.launcher3;

import android.view.View;

/**
 * (Obfuscated name, kept as the first commit names it: AOSP Launcher3's AbstractFloatingView
 * lookup.) Finds the open floating view of a type in the launcher's drag layer.
 */
public final class j5AbX1C8f7AvRm7N {
    private j5AbX1C8f7AvRm7N() {
    }

    /** The open view of the type, or null. */
    public static View JJz5fkQBwF6hl(Launcher launcher, int type) {
        return ViewFinder.find(launcher, type);
    }
}
