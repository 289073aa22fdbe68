package com.android.launcher3

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The launcher's Compose themes. */
object LauncherTheme {
    /**
     * Theme of the intro screen: Material 3 with its default light or dark colour scheme,
     * following the system's dark mode.
     */
    @JvmStatic
    @Composable
    fun introTheme(content: @Composable () -> Unit) {
        MaterialTheme(
            colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(),
            content = content,
        )
    }

    /**
     * Theme of the settings app: Material 3 with its default light or dark colour scheme,
     * following the system's dark mode.
     */
    @JvmStatic
    @Composable
    fun settingsTheme(content: @Composable () -> Unit) {
        MaterialTheme(
            colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(),
            content = content,
        )
    }
}
