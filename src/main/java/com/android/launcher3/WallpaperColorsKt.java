/*
 * Returns the primary color of a WallpaperColors as a static helper, passing the platform's Color
 * object through unchanged.
 */
package com.android.launcher3;

import android.app.WallpaperColors;
import android.graphics.Color;

public final class WallpaperColorsKt {
    public static Color getWallpaperPrimaryColor(WallpaperColors $this$wallpaperPrimaryColor) {
        return $this$wallpaperPrimaryColor.getPrimaryColor();
    }
}
