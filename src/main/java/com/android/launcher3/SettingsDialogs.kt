package com.android.launcher3

import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * Material 3's AlertDialog for the settings' Java code, with the same parameters in the same
 * order; colours are passed as their raw values and the elevation in dp (Java can't name
 * Compose's value classes). A colour of 0 and an elevation of 0 take Material's defaults.
 */
object SettingsDialogs {
    @JvmStatic
    @Composable
    fun AlertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        dismissButton: (@Composable () -> Unit)? = null,
        icon: (@Composable () -> Unit)? = null,
        title: (@Composable () -> Unit)? = null,
        text: (@Composable () -> Unit)? = null,
        shape: Shape? = null,
        containerColor: Long = 0L,
        iconContentColor: Long = 0L,
        titleContentColor: Long = 0L,
        textContentColor: Long = 0L,
        tonalElevation: Float = 0f,
        properties: DialogProperties = DialogProperties(),
    ) {
        // 0L is transparent black, so transparent black can't be asked for; 0 always means the
        // default. Any other value is taken as Compose's packed colour bits, reinterpreted as
        // unsigned.
        fun color(value: Long, default: Color) = if (value == 0L) default else Color(value.toULong())
        // A null shape also falls back to the default. Because 0 means Material's elevation, a
        // flat 0 dp dialog can't be asked for; any other number is taken as dp.
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = confirmButton,
            modifier = modifier,
            dismissButton = dismissButton,
            icon = icon,
            title = title,
            text = text,
            shape = shape ?: AlertDialogDefaults.shape,
            containerColor = color(containerColor, AlertDialogDefaults.containerColor),
            iconContentColor = color(iconContentColor, AlertDialogDefaults.iconContentColor),
            titleContentColor = color(titleContentColor, AlertDialogDefaults.titleContentColor),
            textContentColor = color(textContentColor, AlertDialogDefaults.textContentColor),
            tonalElevation = if (tonalElevation == 0f) AlertDialogDefaults.TonalElevation else tonalElevation.dp,
            properties = properties,
        )
    }
}
