package com.android.launcher3

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import projekt.launcher.App
import projekt.launcher.R

/**
 * The settings route "widgets" (the home page's Widgets entry), in its plainest form: the entry
 * of the smartspace's page.
 */
@Composable
fun WidgetsScreen(navController: NavController) {
    // One entry, which leads to the route "widgets_smartspace".
    val page = SettingsPage(
        "widgets",
        listOf(stringResource(R.string.home_category_layout_subcategory_widgets)),
        listOf(
            SettingsItem.Preference.NavigationItem(
                stringResource(R.string.smartspace_settings_title),
                stringResource(R.string.smartspace_settings_summary),
                null,
                true,
                "widgets_smartspace",
            ),
        ),
    )
    // The last three arguments are the composer, the changed flags and the default mask that the
    // Java-side composable takes.
    SettingsScreenKt.SettingsScreen(page, null, navController, null, currentComposer, 0, 10)
}

/** The smartspace's switches: the preferences that SmartspaceView and its clock read. */
private val smartspaceSwitches = listOf(
    Triple("pref_smartspace", false, R.string.smartspace_show_on_desktop),
    Triple("pref_show_smartspace_in_dock", false, R.string.smartspace_show_in_dock),
    Triple("pref_smartspace_show_time", true, R.string.smartspace_show_time),
    Triple("pref_smartspace_show_date", true, R.string.smartspace_show_date),
    Triple("pref_smartspace_show_events", false, R.string.smartspace_show_events),
    Triple("pref_smartspace_show_weather", false, R.string.smartspace_show_weather),
    Triple("pref_weather_location_auto", false, R.string.smartspace_weather_location_auto),
)

/**
 * The settings route "widgets_smartspace" (also opened by the settings' extra
 * "extra:launch_smartspace_settings"), in its plainest form: a switch (the first commit's
 * SettingsSwitch) for each of the smartspace's preferences.
 */
@Composable
fun SmartspaceSettingsScreen(navController: NavController) {
    val content: @Composable (PaddingValues) -> Unit = { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // Each triple is key, default and title; the default is used while the preference has
            // never been written.
            for ((key, default, title) in smartspaceSwitches) {
                // Keyed on the preference key, so each row keeps its own Setting across
                // recompositions.
                val setting = remember(key) {
                    ThemeSettings.Setting(App.prefs, key, default, SharedPreferences::getBoolean)
                }
                // Reading the state through the delegate makes a change to it recompose this row.
                val checked by setting.observeAsState()
                SettingsSwitchKt.SettingsSwitch(
                    stringResource(title), checked, Modifier, true,
                    { value: Boolean -> App.prefs.edit().putBoolean(key, value).apply(); Unit },
                    currentComposer, 0, 4,
                )
            }
        }
    }
    // The scaffold (Java) takes its content as a function of the padding, the composer and the
    // changed flags: the composable lambda's own invoke.
    val lambda = content as ComposableLambda
    SettingsScreenKt.SettingsScaffold(
        stringResource(R.string.smartspace_settings_title), null, null, 0, navController, null,
        { padding: PaddingValues, composer: Composer, changed: Int ->
            lambda.invoke(padding, composer, changed)
            // The explicit Unit gives the lambda the result type of the Function3 that the
            // scaffold takes.
            Unit
        },
        currentComposer, 0, 46,
    )
}
