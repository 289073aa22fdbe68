/*
 * Subscribes the listener to wallpaper color changes, passing no Handler for its callbacks.
 */
package com.android.launcher3;

import android.app.WallpaperManager;


public final class WallpaperColorRegistrar {
    public static void registerColorListener(WallpaperManager manager, WallpaperManager.OnColorsChangedListener listener) {
        manager.addOnColorsChangedListener(listener, null);
    }
}
