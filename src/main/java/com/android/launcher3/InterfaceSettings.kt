package com.android.launcher3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import projekt.launcher.ProjektLauncher
import projekt.launcher.R
import projekt.launcher.activities.SettingsActivity
import projekt.launcher.resetGridSpec

/**
 * The settings pages that the home navigates to and no file of the first commit draws: the
 * interface page ("interface"), which leads to the desktop, dock and drawer pages, and the grid
 * page ("grid") with the grid's counts and their reset.
 */
object InterfaceSettings {

    /**
     * The interface page: the desktop, the dock, the drawer's tabs, folders and hidden apps, and
     * the app lock.
     */
    @JvmStatic
    @Composable
    fun buildInterfacePage(): SettingsPage {
        val title = stringResource(R.string.home_category_layout_subcategory_interface)
        // The app lock (pref_biometrics, stored as fingerprint_lock): the device's biometric
        // status is read once; a change goes through BiometricEnrollAction, which decides what
        // is written.
        val context = LocalContext.current
        // The status starts at -1 until the fetcher produces the device's biometric status. A
        // toggle made before then passes -1 on.
        val status by produceState(-1, producer = erased<suspend ProduceStateScope<Int>.() -> Unit>(
            BiometricStatusFetcher(context, null)))
        // Remembered so that one state object backs the switch across recompositions.
        val lock = remember { BooleanPrefState("fingerprint_lock", false) }
        // Items are drawn in this order: desktop, dock, the drawer group, then the app lock group.
        return SettingsPage(
            "interface",
            listOf(title),
            listOf(
                SettingsItem.Preference.NavigationItem(
                    stringResource(R.string.section_desktop), null, null, true, "interface_desktop"),
                SettingsItem.Preference.NavigationItem(
                    stringResource(R.string.section_dock), null, null, true, "interface_dock"),
                SettingsItem.Group(
                    stringResource(R.string.section_drawer),
                    listOf(
                        SettingsItem.Preference.NavigationItem(
                            stringResource(R.string.pages_drawer_tabs), null, null, true, "interface_drawer_tabs"),
                        SettingsItem.Preference.NavigationItem(
                            stringResource(R.string.pages_drawer_folders), null, null, true, "interface_drawer_folders"),
                        SettingsItem.Preference.NavigationItem(
                            stringResource(R.string.hidden_apps_title), null, null, true, "hidden_apps"),
                    ),
                ),
                SettingsItem.Group(
                    stringResource(R.string.app_lock_category),
                    listOf(
                        SettingsItem.Preference.ValueSwitchItem(lock, stringResource(R.string.pref_biometrics), null) { checked ->
                            BiometricEnrollAction(status, context, context as SettingsActivity, lock, lock).invoke(checked)
                        },
                    ),
                ),
            ),
        )
    }

    /**
     * The grid page: the desktop's columns and rows, the dock's columns and pages, the drawer's
     * columns (the launcher lays itself out anew when one changes), and a reset to the generated
     * grid (GridSpecReset).
     */
    @JvmStatic
    @Composable
    fun buildGridPage(): SettingsPage {
        // Read from the composition local, so a screen can provide other grid settings.
        val prefs = PreferenceLocals.localPreferences.current
        // The reset walks this list. A grid setting added below must be added here too, or the
        // reset leaves it alone.
        val gridPrefs = listOf(prefs.desktopColumns, prefs.desktopRows, prefs.hotseatColumns,
            prefs.hotseatPages, prefs.drawerColumns)
        // Slider ranges: desktop columns 3–8, rows 3–9, dock columns 3–8, dock pages 1–3, drawer
        // columns 3–8.
        return SettingsPage(
            "grid",
            listOf(stringResource(R.string.home_category_layout_subcategory_grids)),
            listOf(
                SettingsItem.Preference.ValueSliderItem(
                    prefs.desktopColumns, stringResource(R.string.grid_desktop_columns), true, 3..8, ""),
                SettingsItem.Preference.ValueSliderItem(
                    prefs.desktopRows, stringResource(R.string.grid_desktop_rows), true, 3..9, ""),
                SettingsItem.Preference.ValueSliderItem(
                    prefs.hotseatColumns, stringResource(R.string.grid_dock_columns), true, 3..8, ""),
                SettingsItem.Preference.ValueSliderItem(
                    prefs.hotseatPages, stringResource(R.string.grid_dock_pages), true, 1..3, ""),
                SettingsItem.Preference.ValueSliderItem(
                    prefs.drawerColumns, stringResource(R.string.grid_drawer_columns), true, 3..8, ""),
                SettingsItem.Preference.ActionItem(
                    stringResource(R.string.grid_reset_title), stringResource(R.string.grid_reset_summary), null, true,
                ) {
                    // All five values go back to their defaults before the grid spec is reset, so
                    // the launcher reads the defaults.
                    for (pref in gridPrefs) pref.reset()
                    // Without a running launcher state, or with a launcher that is not a
                    // ProjektLauncher, only the stored values are reset.
                    val launcher = LauncherAppState.getInstanceNoCreate()?.launcher
                    if (launcher is ProjektLauncher) resetGridSpec(launcher)
                },
            ),
        )
    }
}
