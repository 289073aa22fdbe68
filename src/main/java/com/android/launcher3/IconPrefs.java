package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.function.Supplier;

/** The icon settings that the search bar reads ({@code App.getIconPrefs()}). */
public final class IconPrefs {

    /** Whether the search bar shows its icons in their own colours rather than monochrome. */
    public final Supplier<Boolean> useColorIcons;

    public IconPrefs(SharedPreferences prefs) {
        // Read at each get, so a changed setting shows without a new IconPrefs. True when unset.
        useColorIcons = () -> prefs.getBoolean("pref_qsb_color_icons", true);
    }
}
