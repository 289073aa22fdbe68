package com.android.launcher3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The frame of ActionChooserActivity's picker: the settings' theme over the window, which stays
 * transparent around the picker dialog.
 */
@Composable
fun ShortcutPicker(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    LauncherTheme.settingsTheme {
        // The theme wraps the whole content once; Box only applies the caller's modifier.
        Box(modifier) { content() }
    }
}
