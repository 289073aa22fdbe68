/*
 * Returns the given VM policy builder after permitting unsafe intent launches on it.
 */
package com.android.launcher3;

import android.os.StrictMode;

public final class StrictModeHelper {
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(
            StrictMode.VmPolicy.Builder obj) {
        return obj.permitUnsafeIntentLaunch();
    }
}
