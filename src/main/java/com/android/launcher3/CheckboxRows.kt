package com.android.launcher3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** The settings' row of a checkbox and its title (the backup and restore screens' parts). */
object CheckboxRows {
    /** The whole row toggles the box; a disabled row shows its state and takes no touch. */
    @JvmStatic
    @Composable
    fun CheckboxRow(
        text: String,
        checked: Boolean,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        onCheckedChange: (Boolean) -> Unit,
    ) {
        // toggleable on the row makes the whole row one checkbox target. The padding comes after
        // it, so the padded area takes touches too.
        Row(
            modifier
                .toggleable(checked, enabled = enabled, role = Role.Checkbox, onValueChange = onCheckedChange)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onCheckedChange keeps the box from handling touches itself, so a tap is
            // handled once, by the row.
            Checkbox(checked, onCheckedChange = null, enabled = enabled)
            Spacer(Modifier.width(16.dp))
            Text(text)
        }
    }
}
