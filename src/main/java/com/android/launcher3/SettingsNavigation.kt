package com.android.launcher3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * The settings app's navigation host (SettingsActivity). Each route that the first commit
 * navigates to is registered here with the screen that draws it, once that screen is in the
 * build; a route whose screen isn't is not registered. The settings pages take an optional
 * `highlight` argument (`route?highlight=key`), the row that a search result names.
 */
object SettingsNavigation {

    @JvmStatic
    @Composable
    fun settingsNavHost(
        onClose: () -> Unit,
        navController: NavHostController,
        startDestination: String = "home",
    ) {
        NavHost(navController, highlightedRoute(startDestination)) {
            highlightedComposable("home") { entry ->
                // The home page; its back arrow closes the settings.
                ComposableContent(navController, onClose, 0).invoke(this, entry, currentComposer, 0)
            }
            composable("search") { SettingsSearch(navController) }
            highlightedComposable("about") { AboutScreen(navController) }
            highlightedComposable("test") { TestScreen(navController) }
            interfaceRoutes(navController)
        }
    }

    /** The routes registered with the `highlight` argument. */
    private val highlighted = setOf("home", "about", "test")

    private fun highlightedRoute(route: String) =
        if (route in highlighted) "$route?highlight={highlight}" else route

    /** A settings page's destination: [route] with the optional, nullable `highlight` argument. */
    private fun NavGraphBuilder.highlightedComposable(
        route: String,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) {
        composable(
            highlightedRoute(route),
            arguments = listOf(navArgument("highlight") { NullableArgumentSetter.INSTANCE.invoke(this) }),
            content = content,
        )
    }
}
