package com.android.launcher3

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import projekt.launcher.App
import projekt.launcher.R

// The looks pages that no file of the first commit draws, written in the plain form of the
// settings pages with just the settings that the launcher reads for them.

/**
 * The route "typography": the label font imported through the document picker (FontPickerLambda,
 * taken in by PickedImageHandler), shown by the name its name table gives, and the text style.
 */
@Composable
fun TypographyScreen(navController: NavController) {
    val context = LocalContext.current
    val prefs = App.prefs
    val fontName = remember(prefs) {
        ThemeSettings.Setting(prefs, "primary_font_id", "") { p, k, d -> p.getString(k, d) ?: d }
    }
    val textStyle = remember(prefs) {
        ThemeSettings.Setting(prefs, "pref_text_style", "0") { p, k, d -> p.getString(k, d) ?: d }
    }
    val font by fontName.observeAsState()
    @Suppress("UNCHECKED_CAST")
    val onPicked = remember(context) { PickedImageHandler(context) as (Uri?) -> Unit }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), onPicked)
    val styleValues = stringArrayResource(R.array.typography_text_style_values)
    val styleEntries = stringArrayResource(R.array.typography_text_style_entries)
    @Suppress("UNCHECKED_CAST")
    val items = listOf(
        SettingsItem.Preference.ActionItem(
            stringResource(R.string.typography_font_title),
            font.ifEmpty { stringResource(R.string.typography_font_system) },
            null, true, FontPickerLambda(picker) as () -> Unit,
        ),
        SettingsItem.Preference.ListItem(
            textStyle, stringResource(R.string.typography_text_style_title), "%s", true,
            styleValues.zip(styleEntries).associate { (value, label) -> value to SettingsItem.Preference.ListItem.Option(label) },
        ),
    )
    val page = SettingsPage("typography", listOf(stringResource(R.string.home_category_theme_subcategory_typography)), items)
    SettingsScreenKt.SettingsScreen(page, null, navController, null, currentComposer, 0, 10)
}

/**
 * The route "colors": the theme mode ("dark_mode"), where the accent comes from and the accent
 * of one's own, the status bar's icons, the dock's colour and the drawer's colour.
 */
@Composable
fun ColorsScreen(navController: NavController) {
    val prefs = App.prefs
    val theme = App.getThemeSettings()
    val statusBarIcons = remember(prefs) {
        ThemeSettings.Setting(prefs, "status_bar_icon_color", "status_bar_auto") { p, k, d -> p.getString(k, d) ?: d }
    }
    val dockColor = remember(prefs) {
        ThemeSettings.Setting(prefs, "pref_dock_background_color", Int.MAX_VALUE, android.content.SharedPreferences::getInt)
    }
    val source by theme.colorSource.observeAsState()

    @Composable
    fun options(values: Int, entries: Int) = stringArrayResource(values).zip(stringArrayResource(entries))
        .associate { (value, label) -> value to SettingsItem.Preference.ListItem.Option(label) }

    val items = listOf(
        SettingsItem.Preference.ListItem(theme.themeMode, stringResource(R.string.colors_dark_mode_title), "%s", true,
            options(R.array.colors_dark_mode_values, R.array.colors_dark_mode_entries)),
        SettingsItem.Preference.ListItem(theme.colorSource, stringResource(R.string.colors_source_title), "%s", true,
            options(R.array.colors_source_values, R.array.colors_source_entries)),
        // The accent of one's own counts only when it is the source (ThemeCenter.updateMonetCompat).
        SettingsItem.Preference.ColorItem(theme.accentColor, stringResource(R.string.colors_accent_title),
            source != "follow_system" && source != "wallpaper"),
        SettingsItem.Preference.ListItem(statusBarIcons, stringResource(R.string.status_bar_color_title), "%s", true,
            options(R.array.status_bar_color_values, R.array.status_bar_color_entries)),
        SettingsItem.Preference.ColorItem(dockColor, stringResource(R.string.colors_dock_title), true),
        SettingsItem.Preference.ColorItem(theme.monetColorsSetting, stringResource(R.string.colors_drawer_title), true),
    )
    val page = SettingsPage("colors", listOf(stringResource(R.string.home_category_theme_subcategory_colors)), items)
    SettingsScreenKt.SettingsScreen(page, null, navController, null, currentComposer, 0, 10)
}
