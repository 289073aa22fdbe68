package com.android.launcher3

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The dialogs that explain why a setting asks for a permission (DockSettingsKt). */
object PermissionDialogs {
    /** The [rationale], with OK ([onConfirm]: ask again or open the app's details) and Cancel. */
    @JvmStatic
    @Composable
    fun RationaleDialog(rationale: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        // Tapping outside or pressing back calls onDismiss, like Cancel; only OK calls onConfirm.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            text = { Text(rationale) },
        )
    }
}
