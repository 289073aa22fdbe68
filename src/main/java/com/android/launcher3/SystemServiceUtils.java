/*
 * Static one-line wrappers over platform calls: a system pointer icon, forwarding keyboard
 * shortcut requests to a window callback, the wallpaper id, and whether notifications are enabled.
 * Each passes its arguments straight through, so a null service or callback throws.
 */
package com.android.launcher3;

import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.view.Menu;
import android.view.PointerIcon;
import android.view.Window;

import java.util.List;

public final class SystemServiceUtils {
    public static PointerIcon getPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002 /* hand */);
    }

    public static void provideKeyboardShortcuts(
            Window.Callback callback,
            List data,
            Menu menu,
            int deviceId) {
        callback.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    public static int getWallpaperId(WallpaperManager wallpaperManager) {
        // FLAG_SYSTEM asks for the home screen wallpaper's id, not the lock screen's.
        return wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
    }

    public static boolean areNotificationsEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
