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
