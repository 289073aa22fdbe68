package com.android.launcher3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavController
import projekt.launcher.R

// Settings screens that the home navigates to and that no file of the first commit draws
// ("about", "test"): each in its plainest form, a settings page of the rows the code implies.

/**
 * The route "about": the app and its version (the one the settings home shows) and the
 * open-source licences, which open in their dialog.
 */
@Composable
fun AboutScreen(navController: NavController) {
    // rememberSaveable keeps the licences dialog open across configuration changes such as
    // rotation.
    var showLicenses by rememberSaveable { mutableStateOf(false) }
    val title = stringResource(R.string.about_hyperion)
    // The version is literal text. It has to be changed by hand to stay the same as the one on the
    // settings home.
    val page = SettingsPage(
        "about",
        listOf(title),
        listOf(
            SettingsItem.Preference.ActionItem(
                stringResource(R.string.app_name),
                "v2.0.24 (20024)",
                ImageVector.vectorResource(R.drawable.ic_info_no_shadow_settings),
                true,
                {},
            ),
            SettingsItem.Preference.ActionItem(
                stringResource(R.string.oss_license_title),
                null,
                null,
                true,
                { showLicenses = true },
            ),
        ),
    )
    // The last two numbers are Compose's changed flags and defaults mask. 10 (2 + 8) leaves the
    // second and fourth parameters, the nulls, at their defaults.
    SettingsScreenKt.SettingsScreen(page, null, navController, null, currentComposer, 0, 10)
    // The dialog is drawn over the page while the flag is set; dismissing it clears the flag.
    if (showLicenses) {
        LicensesDialog(onDismiss = { showLicenses = false })
    }
}

/** The route "test", the home's "Test screen" ("For testing purposes"): an empty page. */
@Composable
fun TestScreen(navController: NavController) {
    // An empty item list gives a page with only its title.
    SettingsScreenKt.SettingsScreen(
        SettingsPage("test", listOf("Test screen"), emptyList()),
        null, navController, null, currentComposer, 0, 10,
    )
}
