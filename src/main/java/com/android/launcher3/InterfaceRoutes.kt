package com.android.launcher3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * The settings routes of the interface, grid and animation screens, registered in the settings
 * navigation host: the pages (with the optional `highlight` argument of a search result), the
 * options' order, the drawer's tabs and folders with a screen for each one, and the hidden apps.
 */
fun NavGraphBuilder.interfaceRoutes(navController: NavHostController) {
    // Every page route takes the nullable highlight query argument, so navigating to the bare
    // route name still matches.
    page("interface", navController) { InterfaceSettings.buildInterfacePage() }
    page("grid", navController) { InterfaceSettings.buildGridPage() }
    page("interface_desktop", navController) { DesktopSettingsFactory.buildDesktopScreen(currentComposer) }
    page("interface_dock", navController) { DockSettingsKt.buildDockSettings(currentComposer) }
    page("interface_drawer_tabs", navController) { DrawerTabsKt.buildDrawerTabs(currentComposer) }
    page("interface_drawer_folders", navController) { DrawerFoldersSettingsKt.createDrawerFoldersSettings(currentComposer) }
    page("animations", navController) { AnimationSettingsKt.getAnimationSettings(currentComposer) }
    composable("desktop_overview") { PagesOverviewKt.PagesOverviewScreen(navController, currentComposer, 0) }
    // The custom tabs and folders screens each have a list route and a per-item route.
    composable("custom_tabs") { entry ->
        ComposableRouteContent(navController).invoke(this, entry, currentComposer, 0)
    }
    // The index is typed as an Int, so a path segment that is not an integer does not match this
    // route.
    composable("custom_tabs_content/{index}", listOf(navArgument("index") { type = NavType.IntType })) { entry ->
        ComposableWithIndexLambda(navController).invoke(this, entry, currentComposer, 0)
    }
    composable("custom_folders") { entry ->
        NavComposableLambda(navController).invoke(this, entry, currentComposer, 0)
    }
    composable("custom_folders_content/{index}", listOf(navArgument("index") { type = NavType.IntType })) { entry ->
        ComposableIndexLambda(navController).invoke(this, entry, currentComposer, 0)
    }
    // Hidden apps takes no highlight argument.
    composable("hidden_apps") { HiddenAppsScreen.HiddenApps(navController) }
}

/** A settings page's destination: the page drawn by SettingsScreen, with `highlight`. */
private fun NavGraphBuilder.page(
    route: String,
    navController: NavHostController,
    build: @Composable () -> SettingsPage,
) {
    // The highlight argument is nullable. A search result passes it, and plain navigation leaves
    // it null.
    composable(
        "$route?highlight={highlight}",
        arguments = listOf(navArgument("highlight") { NullableArgumentSetter.INSTANCE.invoke(this) }),
    ) {
        SettingsScreenKt.SettingsScreen(build(), null, navController, null, currentComposer, 0, 10)
    }
}
