/*
 * Forwards a colors-changed listener to WallpaperManager. The manager then calls the listener on
 * the given handler's thread whenever wallpaper colors change.
 */
package com.android.launcher3;

import android.app.WallpaperManager;
import android.os.Handler;

/**
 * Helper for registering wallpaper color change listeners.
 */
public final class WallpaperColorsHelper {
    public static void addColorsListener(WallpaperManager wallpaperManager,
            WallpaperManager.OnColorsChangedListener listener, Handler handler) {
        wallpaperManager.addOnColorsChangedListener(listener, handler);
    }
}
