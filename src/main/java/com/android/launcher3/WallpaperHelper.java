/*
 * Hands out the platform's wallpaper service for a given context through one static method.
 */
package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;

/** Wallpaper service access. */
public final class WallpaperHelper {
    /**
     * Private, so no instance of this class is ever made.
     */
    private WallpaperHelper() {
    }

    public static WallpaperManager getWallpaperManager(Context context) {
        return WallpaperManager.getInstance(context);
    }
}
