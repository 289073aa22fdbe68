/*
 * Builds the iconography settings pages of the desktop, dock, drawer and folders. The desktop
 * screen provides the desktop's settings through IconographyLocals.Prefs and draws a ready-made
 * page. The place screen picks a title, settings and preview mode from the route, builds its items
 * in order, and hands the page to SettingsScreen. The label items are enabled only while the label
 * switch is on.
 */
package com.android.launcher3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import projekt.launcher.App
import projekt.launcher.R

// The iconography pages of the places: the desktop's is the first commit's
// (IconographySettingsKt); the dock's, the drawer's and the folders' (routes that no file of the
// first commit draws) are written in the same plain form, each with the settings of its place
// that the icon code reads.

/** The route "iconography_desktop". */
@Composable
fun IconographyDesktopScreen(navController: NavController) {
    // Items that read IconographyLocals.Prefs inside this block get the desktop's settings from
    // App.prefs.
    CompositionLocalProvider(IconographyLocals.Prefs provides IconographyPrefs.desktop(App.prefs)) {
        SettingsScreenKt.SettingsScreen(
            IconographySettingsKt.iconographyDesktopPage(currentComposer),
            null, navController, null, currentComposer, 0, 10,
        )
    }
}

/** The routes "iconography_dock", "iconography_drawer" and "iconography_folder". */
@Composable
fun IconographyPlaceScreen(navController: NavController, route: String) {
    // Any route other than the dock's or the drawer's, including "iconography_folder", gets the
    // folder's title, settings and preview.
    val (placeTitle, prefs, mode) = when (route) {
        "iconography_dock" -> Triple(R.string.section_dock, IconographyPrefs.dock(App.prefs), PreviewMode.DOCK)
        "iconography_drawer" -> Triple(R.string.section_drawer, IconographyPrefs.drawer(App.prefs), PreviewMode.DRAWER)
        else -> Triple(R.string.settings_folder_title, IconographyPrefs.folder(App.prefs), PreviewMode.FOLDER)
    }
    // Observed as state, so turning the label switch recomposes the page and re-enables or greys
    // out the label items below.
    val showIcons by prefs.showIcons.observeAsState()
    // The preview always comes first, above the settings it shows.
    val items = mutableListOf<SettingsItem>(SettingsItem.PreviewSetting(mode))
    // The icon size is a percent from 60 to 140.
    items += SettingsItem.Preference.SliderItem(
        prefs.iconSize, stringResource(R.string.iconography_drawer_icon_size_title), true, 60..140, "%",
    )
    items += SettingsItem.Preference.SwitchItem(
        prefs.showIcons, stringResource(R.string.iconography_icon_show_title), null, true,
    )
    items += SettingsItem.Preference.SliderItem(
        prefs.textSize, stringResource(R.string.iconography_drawer_text_size), showIcons, 60..140, "%",
    )
    items += SettingsItem.Preference.ColorItem(
        prefs.textColor, stringResource(R.string.iconography_drawer_text_color_picker), showIcons,
    )
    // The dock and desktop have a shadow setting; the drawer and folders have null, so they get no
    // shadow switch.
    prefs.textShadow?.let {
        items += SettingsItem.Preference.SwitchItem(
            it, stringResource(R.string.iconography_drawer_text_shadow_title),
            stringResource(R.string.iconography_drawer_text_shadow_summary), showIcons,
        )
    }
    // The dock has no two-line setting, so its page ends with the shadow switch.
    prefs.twoLineText?.let {
        items += SettingsItem.Preference.SwitchItem(
            it, stringResource(R.string.iconography_drawer_two_line_title),
            stringResource(R.string.iconography_drawer_two_line_summary), showIcons,
        )
    }
    // The page title is the iconography section, then the place's name.
    val page = SettingsPage(
        route,
        listOf(stringResource(R.string.home_category_theme_subcategory_iconography), stringResource(placeTitle)),
        items,
    )
    SettingsScreenKt.SettingsScreen(page, null, navController, null, currentComposer, 0, 10)
}
