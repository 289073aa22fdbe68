package com.android.launcher3

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import projekt.launcher.App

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
        // The start destination must use the same pattern as its registered route: "home" becomes
        // "home?highlight={highlight}", or NavHost finds no destination.
        NavHost(navController, highlightedRoute(startDestination)) {
            highlightedComposable("home") { entry ->
                // The home page; its back arrow closes the settings.
                ComposableContent(navController, onClose, 0).invoke(this, entry, currentComposer, 0)
            }
            composable("search") { SettingsSearch(navController) }
            highlightedComposable("about") { AboutScreen(navController) }
            highlightedComposable("test") { TestScreen(navController) }
            // The widgets' settings and the smartspace's page.
            composable("widgets") { WidgetsScreen(navController) }
            composable("widgets_smartspace") { SmartspaceSettingsScreen(navController) }
            // App suggestions: the debugging page and the suggestions' stats.
            composable("debugging") { DebuggingScreen(navController) }
            composable("suggestions_stats") {
                LaunchedAppDebugScreenKt.LaunchedAppDebugScreen(navController, currentComposer, 0)
            }
            // Backup and reset: the page, the backup, and the restore of a file that the
            // document picker handed back (BackupRestoreUriHandler encodes its URI).
            composable("backup_restore") { BackupRestoreScreen(navController) }
            composable("backup") { entry -> BackupScreenLambda(navController).invoke(this, entry, currentComposer, 0) }
            // The URI fills one path segment, so it must come encoded; a raw slash would not match
            // this route.
            composable("restore/{uri}") { entry ->
                RestoreScreen(navController, Uri.parse(entry.arguments?.getString("uri")))
            }
            // Sesame's settings.
            composable("integrations") { IntegrationsScreen(navController) }
            highlightedComposable("gestures") { GesturesScreen(navController) }
            // Icons and looks: iconography and its places.
            highlightedComposable("iconography") { entry ->
                CompositionLocalProvider(PreferenceLocals.LOCAL_STATE provides IconographyState(App.prefs)) {
                    HighlightedComposableLambda(navController).invoke(this, entry, currentComposer, 0)
                }
            }
            highlightedComposable("iconography_desktop") { IconographyDesktopScreen(navController) }
            // Each place gets its own destination, and its screen receives the route's name.
            for (route in listOf("iconography_dock", "iconography_drawer", "iconography_folder")) {
                highlightedComposable(route) { IconographyPlaceScreen(navController, route) }
            }
            highlightedComposable("typography") { TypographyScreen(navController) }
            highlightedComposable("colors") { ColorsScreen(navController) }
            interfaceRoutes(navController)
        }
    }

    /** The routes registered with the `highlight` argument. */
    private val highlighted = setOf("home", "about", "test", "gestures") + setOf(
        "iconography", "iconography_desktop", "iconography_dock", "iconography_drawer", "iconography_folder",
        "typography", "colors",
    )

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
