package com.android.launcher3;

import android.content.res.Resources;

import projekt.launcher.App;

/** Values of the drawer's appearance settings. */
public final class AppearanceUtils {

    private AppearanceUtils() {
    }

    /** The drawer's opacity level ("pref_drawer_opacity_level", percent) as an alpha, 0 to 255. */
    public static int getOpacity(Resources resources) {
        int level = App.getThemeSettings().getMonetColorsExtraSetting().get();
        // The percent becomes an alpha, clamped: 50 gives round(127.5) = 128, 120 gives 255, and
        // -5 gives 0.
        return Math.max(0, Math.min(255, Math.round(level * 255 / 100f)));
    }
}
