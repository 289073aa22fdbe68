package com.android.launcher3;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * What the launcher needs to know about the home wallpaper's colours: whether dark text reads well
 * on it. Kept up to date when the wallpaper changes.
 */
public final class WallpaperColorInfo {

    /**
     * The single instance, made on the first getInstance call and never replaced afterwards.
     */
    private static WallpaperColorInfo instance;

    /** The wallpaper is light enough for dark text and icons on top of it. */
    public boolean supportsDarkText;

    private WallpaperColorInfo(Context context) {
        WallpaperManager wm = WallpaperManager.getInstance(context);
        update(wm.getWallpaperColors(WallpaperManager.FLAG_SYSTEM));
        // Only home wallpaper changes count; a change to the lock wallpaper alone leaves the value
        // as it is. The main-looper handler means supportsDarkText is only rewritten on the main
        // thread.
        wm.addOnColorsChangedListener((colors, which) -> {
            if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
                update(colors);
            }
        }, new Handler(Looper.getMainLooper()));
    }

    public static synchronized WallpaperColorInfo getInstance(Context context) {
        if (instance == null) {
            // The application context is used because the wallpaper listener registered below
            // keeps this object for the life of the process.
            instance = new WallpaperColorInfo(context.getApplicationContext());
        }
        return instance;
    }

    private void update(WallpaperColors colors) {
        // Unknown colours (null) read as no dark text, and so does everything when
        // Defaults.DARK_TEXT_SUPPORTED is false.
        supportsDarkText = Defaults.DARK_TEXT_SUPPORTED && colors != null
                && (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
    }
}
