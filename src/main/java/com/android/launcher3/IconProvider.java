package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

/**
 * Where the launcher's icons come from. This base gives each activity its own icon; subclasses
 * (such as the icon-pack aware CustomIconProvider) override {@link #getFullResIcon}.
 */
public class IconProvider {

    /**
     * This base keeps nothing from the context, so subclasses may pass null.
     */
    public IconProvider(Context context) {
    }

    /**
     * The activity's own icon at the given screen density (0 for the default one), or null when
     * there is no activity. The base icon is used as it is, so flattenDrawable has no effect here.
     */
    public Drawable getFullResIcon(LauncherActivityInfo info, int iconDpi, boolean flattenDrawable) {
        // iconDpi 0 asks for the icon at the device's own density.
        return info == null ? null : info.getIcon(iconDpi);
    }
}
