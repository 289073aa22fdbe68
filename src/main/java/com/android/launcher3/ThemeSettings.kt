package com.android.launcher3

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import projekt.launcher.App

/**
 * The theme settings that ThemeCenter reads, kept in the app's preferences (App.prefs). Each one
 * is a [Setting]: get() reads it now, asFlow() follows it.
 */
class ThemeSettings(private val prefs: SharedPreferences) {

    /** One stored value: its key, its default, and its changes as a flow. */
    class Setting<T>(
        private val prefs: SharedPreferences,
        val key: String,
        val defaultValue: T,
        private val read: (SharedPreferences, String, T) -> T,
    ) {
        /**
         * A stored value of another type than the reader's, such as a String under an int key,
         * throws ClassCastException.
         */
        fun get(): T = read(prefs, key, defaultValue)

        /** Stores the value (a Boolean, Int, Float, String or string set). */
        fun set(value: T) {
            // A null or an unsupported type removes the key, so get() falls back to the default.
            val editor = prefs.edit()
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Float -> editor.putFloat(key, value)
                is String -> editor.putString(key, value)
                is Set<*> -> editor.putStringSet(key, value as Set<String>)
                else -> editor.remove(key)
            }
            // apply() writes to disk in the background, but get() right after already sees the new
            // value.
            editor.apply()
        }

        /** Whether a value is stored for the key. */
        fun isSet(): Boolean = prefs.contains(key)

        /**
         * Emits the current value when collected, then again each time the key is written or the
         * preferences are cleared (a null key).
         */
        fun asFlow(): Flow<T> = callbackFlow {
            // trySend is used because the listener can't suspend. It is called on the main thread.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
                if (changed == null || changed == key) trySend(get())
            }
            // The listener is registered before the first send, so a write between the two is
            // still emitted. SharedPreferences holds its listeners weakly; this local keeps the
            // listener reachable until awaitClose ends.
            prefs.registerOnSharedPreferenceChangeListener(listener)
            send(get())
            // The listener is unregistered when collection stops, so each collector holds one only
            // while it lasts.
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }

        /** The value as composition state, updated while the composition lasts. */
        @Composable
        fun observeAsState(): State<T> = remember(this) { asFlow() }.collectAsState(get())
    }

    /**
     * The elvis keeps the result non-null whatever getString returns.
     */
    private fun string(key: String, defaultValue: String) =
        Setting(prefs, key, defaultValue) { p, k, d -> p.getString(k, d) ?: d }

    private fun int(key: String, defaultValue: Int) = Setting(prefs, key, defaultValue, SharedPreferences::getInt)

    private fun boolean(key: String, defaultValue: Boolean) =
        Setting(prefs, key, defaultValue, SharedPreferences::getBoolean)

    /** "follow_system", "light" or "dark"; the launcher recreates itself when it changes. */
    val themeMode = string("dark_mode", "follow_system")

    /** The smartspace's text colour; Int.MAX_VALUE (the default) keeps the layout's own colours. */
    val smartspaceColor = int("pref_smartspace_color", Int.MAX_VALUE)

    /** The setting the dark theme colours follow: the theme mode itself. */
    val darkThemeSetting get() = themeMode

    /**
     * Where the seed colour comes from: "follow_system" (the system palette, or else the main
     * wallpaper colour), "wallpaper" (the wallpaper colour at [wallpaperColorIndex]), or anything
     * else for [accentColor].
     */
    val colorSource = string("color_source", "follow_system")

    /** The chosen accent colour (ARGB); its default is Material's baseline purple. */
    val accentColor = int("accent_color", 0xFF6750A4.toInt())

    /** Which of the wallpaper's colours seeds the palette when [colorSource] is "wallpaper". */
    val wallpaperColorIndex = int("wallpaper_color_index", 0)

    /** The settings wallpaper and accent colours follow: the two above. */
    val wallpaperSetting get() = wallpaperColorIndex
    /**
     * Like wallpaperSetting, this getter returns the same Setting, so reads and writes go to
     * accent_color.
     */
    val accentSetting get() = accentColor

    /** Black instead of the darkest neutral for dark backgrounds and surfaces. */
    val monetBaseSetting = boolean("pure_black", false)

    /** See-through backgrounds and surfaces, so the wallpaper shows. */
    val monetBaseExtraSetting = boolean("translucent_surfaces", false)

    /** The drawer's own background colour and its opacity level, which the drawer colours follow. */
    val monetColorsSetting = int("pref_custom_drawer_background_color", -1)
    val monetColorsExtraSetting = int("pref_drawer_opacity_level", 100)

    /** The folders' own background colour, which the background colours follow. */
    val backgroundSetting = int("pref_folder_background_color", -1)
}

/** The theme settings for compositions; App.getThemeSettings() unless a screen provides others. */
val LocalThemeSettings = staticCompositionLocalOf { App.getThemeSettings() }
