package com.android.launcher3;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The launcher's device-wide icon metrics, the same in every orientation (the per-orientation
 * grid is {@link GridProfile}).
 */
public final class DeviceProfile {

    /** The density app icons are loaded at, as the system advises for launcher icons. */
    public final int iconDensity;

    public DeviceProfile(Context context) {
        // Read once, at construction. A later density change needs a new profile.
        this.iconDensity =
                context.getSystemService(ActivityManager.class).getLauncherLargeIconDensity();
    }
}
