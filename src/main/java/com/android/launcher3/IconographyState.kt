package com.android.launcher3

import android.content.SharedPreferences
import android.graphics.Color
import androidx.compose.runtime.staticCompositionLocalOf
import projekt.launcher.App

/**
 * The settings of the iconography page (IconographySectionProvider), each a stored setting of
 * the launcher's preferences that the icon code reads.
 */
class IconographyState(private val prefs: SharedPreferences) {
    /**
     * getString can return null for a key stored as null. The fallback to the default means this
     * setting never holds null.
     */
    private fun string(key: String, default: String) =
        ThemeSettings.Setting(prefs, key, default) { p, k, d -> p.getString(k, d) ?: d }

    /**
     * SharedPreferences.getInt throws ClassCastException when the key is stored under another
     * type. A key must keep one type across every reader.
     */
    private fun int(key: String, default: Int) = ThemeSettings.Setting(prefs, key, default, SharedPreferences::getInt)

    private fun boolean(key: String, default: Boolean) =
        ThemeSettings.Setting(prefs, key, default, SharedPreferences::getBoolean)

    /** The chosen icon pack's package; "" for the system icons. */
    @JvmField val iconPack = string("pref_icon_pack", "")
    /** The icon shape as an SVG path; "" for the system's own shape. */
    @JvmField val iconShapeOverride = string("pref_override_icon_shape", "")
    /**
     * Themed icons are off until the user turns them on.
     */
    @JvmField val themedIcons = boolean("themed_icons", false)
    /** A shape of colour is drawn behind the icons. */
    @JvmField val iconShapeEnabled = boolean("pref_draw_icon_back_shape", false)
    /** "static" (the colour below) or "dynamic" (each icon's own average colour). */
    @JvmField val iconShapeColorMode = string("pref_draw_icon_shape_color_mode", "static")
    /**
     * Used only while iconShapeColorMode is "static". It is an ARGB int, and the default
     * Color.WHITE is -1.
     */
    @JvmField val iconShapeColor = int("pref_draw_icon_shape_color_mode_color", Color.WHITE)
    /**
     * Defaults to the dot style, with the badge placed at "top_right".
     */
    @JvmField val notificationIndicatorStyle = string("pref_icon_badging_style", "dot")
    @JvmField val notificationBadgePlacement = string("pref_icon_badging_placement", "top_right")
    /**
     * An int read with getInt, defaulting to 100.
     */
    @JvmField val notificationIndicatorSize = int("pref_notification_dot_size", 100)
}

/** The composition locals of the settings pages. */
object PreferenceLocals {
    /** The iconography settings; those of App.prefs unless a screen provides others. */
    @JvmField
    val LOCAL_STATE = staticCompositionLocalOf { IconographyState(App.prefs) }

    /** The settings for the screens' compositions: the app's own unless a screen provides others. */
    @JvmField
    val localPreferences = staticCompositionLocalOf { LauncherPreferences() }
}

/**
 * The icon and label settings of one place (the desktop, the dock, the drawer or folders), as
 * its iconography page shows them. A place without a setting of its own has null there.
 */
class IconographyPrefs(
    prefs: SharedPreferences,
    showIconsKey: String,
    showIconsDefault: Boolean,
    iconSizeKey: String,
    textSizeKey: String,
    textColorKey: String,
    textShadowKey: String?,
    twoLineTextKey: String?,
) {
    /** The labels are shown. */
    @JvmField val showIcons = ThemeSettings.Setting(prefs, showIconsKey, showIconsDefault, SharedPreferences::getBoolean)
    /** Icon size in percent. */
    @JvmField val iconSize = ThemeSettings.Setting(prefs, iconSizeKey, 100, SharedPreferences::getInt)
    /** Label text size in percent. */
    @JvmField val textSize = ThemeSettings.Setting(prefs, textSizeKey, 100, SharedPreferences::getInt)
    /** Label colour; -1 for the theme's own. */
    @JvmField val textColor = ThemeSettings.Setting(prefs, textColorKey, -1, SharedPreferences::getInt)
    /**
     * The shadow defaults to on and two-line text to off. A null key gives a null setting rather
     * than one stored under some other key.
     */
    @JvmField val textShadow = textShadowKey?.let { ThemeSettings.Setting(prefs, it, true, SharedPreferences::getBoolean) }
    @JvmField val twoLineText = twoLineTextKey?.let { ThemeSettings.Setting(prefs, it, false, SharedPreferences::getBoolean) }

    /**
     * Each place has its own keys. Only the desktop has both shadow and two-line keys. The dock's
     * labels are off by default, while those of the other three places are on.
     */
    companion object {
        @JvmStatic
        fun desktop(prefs: SharedPreferences) = IconographyPrefs(prefs, "pref_enable_workspace_icon_text", true,
            "pref_custom_workspace_icon_size", "pref_custom_workspace_icon_text_scale",
            "pref_custom_workspace_icon_text_color", "pref_enable_icon_text_shadow",
            "pref_enable_icon_multiple_lines_workspace")

        @JvmStatic
        fun dock(prefs: SharedPreferences) = IconographyPrefs(prefs, "pref_enable_dock_icon_text", false,
            "pref_custom_dock_icon_size", "pref_custom_dock_icon_text_scale",
            "pref_custom_dock_icon_text_color", "pref_enable_icon_text_shadow_dock", null)

        @JvmStatic
        fun drawer(prefs: SharedPreferences) = IconographyPrefs(prefs, "pref_enable_app_drawer_label_label", true,
            "pref_custom_icon_size", "pref_custom_icon_text_scale", "pref_custom_icon_text_color", null,
            "pref_enable_icon_multiple_lines")

        @JvmStatic
        fun folder(prefs: SharedPreferences) = IconographyPrefs(prefs, "pref_enable_folder_icon_text", true,
            "pref_custom_folder_icon_size", "pref_custom_folder_icon_text_scale",
            "pref_custom_folder_icon_text_color", null, "pref_enable_icon_multiple_lines_folder")
    }
}

/** The composition locals of the iconography pages of the places. */
object IconographyLocals {
    /** The place's settings; the desktop's unless the page provides another place's. */
    @JvmField
    val Prefs = staticCompositionLocalOf { IconographyPrefs.desktop(App.prefs) }
}
