package com.android.launcher3

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import projekt.launcher.App

/**
 * One stored setting of the settings screens (the first commit's MutableValue): its key and
 * default, read and written in the app's preferences, where the launcher reads it too.
 */
class PreferenceValue<T>(
    private val preferences: () -> SharedPreferences,
    private val key: String,
    private val defaultValue: T,
    private val read: (SharedPreferences, String, T) -> T,
    private val write: (SharedPreferences.Editor, String, T) -> Unit,
) : MutableValue<T> {
    private val prefs: SharedPreferences get() = preferences()

    override fun getKey(): String = key

    override fun get(): T = read(prefs, key, defaultValue)

    override fun set(value: T) {
        val editor = prefs.edit()
        write(editor, key, value)
        editor.apply()
    }

    override fun getDefaultValue(): T = defaultValue

    override fun hasValue(): Boolean = prefs.contains(key)

    override fun reset() {
        prefs.edit().remove(key).apply()
    }

    override fun destroy() {}

    /** Emits the value when collected, then each time the key is written or removed. */
    fun asFlow(): Flow<T> = callbackFlow {
        val prefs = prefs
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == null || changed == key) trySend(get())
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(get())
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

/** Follows a setting as composition state (the pages' collectAsState and observe calls). */
object PreferenceStates {
    @JvmStatic
    @Composable
    fun <T> collectAsState(value: MutableValue<T>): State<T> {
        // A value that is composition state itself (BooleanPrefState, the app lock's) is followed as it is.
        @Suppress("UNCHECKED_CAST")
        if (value is State<*>) return value as State<T>
        val flow = remember(value) { (value as PreferenceValue<T>).asFlow() }
        return flow.collectAsState(value.get())
    }
}

/**
 * The settings that the interface, grid and animation screens show, each under the key the
 * launcher reads ([prefs], the app's preferences App.prefs unless given others). The screens take
 * them from [PreferenceLocals.localPreferences].
 */
class LauncherPreferences(private val prefs: () -> SharedPreferences = { App.prefs }) {

    private fun boolean(key: String, defaultValue: Boolean) =
        PreferenceValue(prefs, key, defaultValue, SharedPreferences::getBoolean) { e, k, v -> e.putBoolean(k, v) }

    private fun int(key: String, defaultValue: Int) =
        PreferenceValue(prefs, key, defaultValue, SharedPreferences::getInt) { e, k, v -> e.putInt(k, v) }

    private fun float(key: String, defaultValue: Float) =
        PreferenceValue(prefs, key, defaultValue, SharedPreferences::getFloat) { e, k, v -> e.putFloat(k, v) }

    private fun string(key: String, defaultValue: String) =
        PreferenceValue(prefs, key, defaultValue, { p, k, d -> p.getString(k, d) ?: d }) { e, k, v -> e.putString(k, v) }

    private fun stringSet(key: String, defaultValue: Set<String>) =
        PreferenceValue(prefs, key, defaultValue, { p, k, d -> p.getStringSet(k, d) ?: d }) { e, k, v -> e.putStringSet(k, v) }

    // Desktop (DesktopSettingsFactory)
    @JvmField val lockDesktop = boolean("pages_lock_desktop", false)
    @JvmField val scrollWallpaper = boolean("key_scroll_wallpaper", true)
    @JvmField val statusBarColor = string("status_bar_icon_color", "status_bar_auto")
    @JvmField val darkModeGradient = boolean("pages_dark_mode_gradient_summary", false)
    @JvmField val wallpaperZoom = boolean("pref_wallpaper_zoom", false)
    @JvmField val wallpaperDimmer = boolean("wallpaper_dimmer_toggle", false)
    @JvmField val dimmerStrength = float("wallpaper_dimmer_strength", 0.2f)
    @JvmField val roundedCorners = boolean("pref_widget_rounded_corners", false)
    @JvmField val pagePadding = boolean("pref_padding_page", false)
    @JvmField val fullWidthWidgets = boolean("pref_full_width_widgets", false)

    // Dock (DockSettingsKt)
    @JvmField val enableDock = boolean("pages_enable_dock", true)
    @JvmField val dockMode = string("pages_style_dock", "dock")
    @JvmField val showAppDrawerIcon = boolean("pages_show_app_drawer_icon", false)
    @JvmField val enableDrawerBlur = boolean("pages_enable_drawer_blur", false)
    @JvmField val drawerBlurStrength = int("pages_drawer_blur_strength", 50)
    @JvmField val dockHeight = int("dock_height", 100)
    @JvmField val showDrawerIndicator = boolean("pages_show_drawer_indicator", true)
    @JvmField val indicatorStyle = string("pages_style_indicator", "arrow")
    @JvmField val dockShadow = boolean("pages_enable_dock_shadow", false)
    @JvmField val dockTwoRow = boolean("pages_two_row_dock", false)

    // Drawer tabs and folders (DrawerTabsKt, DrawerFoldersSettingsKt)
    @JvmField val showAllTab = boolean("pref_show_zeroth_tab", true)
    @JvmField val showWorkTab = boolean("pref_show_work_tab", true)
    @JvmField val hideDuplicates = boolean("pref_hide_apps_main_page", false)
    @JvmField val customTabsPref = string("drawer_tabs", "")
    @JvmField val customFolders = string("drawer_folders", "")
    @JvmField val drawerFoldersShowFirst = boolean("pref_show_folders_first", false)
    @JvmField val drawerFoldersKeepApps = boolean("pref_show_apps_in_folders_in_app_list", true)

    // The desktop options' order (PagesOverviewKt): "id:position" of each option shown
    @JvmField val pages = stringSet("key_overview_items", CustomizationTabs.TabConstants.TAB_IDS)

    // Animations (AnimationSettingsKt)
    @JvmField val animationSpeed = string("pref_animation_speed", "default")
    @JvmField val launchAnimation = string("pref_app_launch_animation", "default")
    @JvmField val swipeFade = boolean("pref_fade_on_desktop_swipe", false)
    @JvmField val bounceEnabled = boolean("pages_enable_bounce_physics", true)

    // Grid (GridSettings)
    @JvmField val desktopColumns = int("pref_desktop_columns", GridSpec.DEFAULT_COLUMNS)
    @JvmField val desktopRows = int("pref_desktop_rows", GridSpec.DEFAULT_ROWS)
    @JvmField val hotseatColumns = int("pref_hotseat_columns", GridSpec.DEFAULT_COLUMNS)
    @JvmField val hotseatPages = int("pref_hotseat_pages", 1)
    @JvmField val drawerColumns = int("pref_drawer_columns", GridSpec.DEFAULT_COLUMNS)
}

