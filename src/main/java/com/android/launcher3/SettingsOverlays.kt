package com.android.launcher3

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import projekt.launcher.R

/** What SettingsActivity draws over its navigation host. */
object SettingsOverlays {

    /**
     * The dialog of a first start (the `first_run` extra): a welcome, closed with OK. No file of
     * the first commit holds its text; this is its plainest form.
     */
    @JvmStatic
    @Composable
    fun firstRunDialog(onDismiss: () -> Unit) {
        // Dismissing (back or an outside tap) and OK both call onDismiss, so the caller clears its
        // flag either way.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(stringResource(R.string.settings_first_run_title)) },
            text = { Text(stringResource(R.string.settings_first_run_text)) },
        )
    }

    /**
     * The overlays drawn over every settings screen. No file of the first commit says what they
     * are, so there are none.
     */
    @JvmStatic
    @Composable
    fun commonOverlays() {
    }
}
