package com.android.launcher3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import projekt.launcher.R

/**
 * The route "debugging", the home's "Debugging", which no file of the first commit draws: in its
 * plainest form, a settings page with the one debugging screen the first commit holds, the app
 * suggestions' stats (route "suggestions_stats").
 */
@Composable
fun DebuggingScreen(navController: NavController) {
    // A single navigation item. Its route "suggestions_stats" must match a destination in the nav
    // graph, or NavController throws when the item is tapped.
    val page = SettingsPage(
        "debugging",
        listOf(stringResource(R.string.home_category_advanced_subcategory_debugging)),
        listOf(
            SettingsItem.Preference.NavigationItem(
                stringResource(R.string.suggestions_stats_title),
                null,
                null,
                true,
                "suggestions_stats",
            ),
        ),
    )
    SettingsScreenKt.SettingsScreen(page, null, navController, null, currentComposer, 0, 10)
}
