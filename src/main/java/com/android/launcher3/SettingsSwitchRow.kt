package com.android.launcher3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The row that SettingsSwitchKt.SettingsSwitch lays out (its body inlined Compose's Row, which
 * Java can't call): the whole row toggles the switch, which stands before the title.
 */
@Composable
fun SettingsSwitchRow(
    title: String,
    checked: Boolean,
    modifier: Modifier,
    enabled: Boolean,
    onToggle: () -> Unit,
) {
    Row(
        modifier = modifier
            .selectable(checked, enabled, Role.Switch, onToggle)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Switch(checked, null, enabled = enabled)
        Text(title, Modifier.padding(start = 20.dp), style = MaterialTheme.typography.bodyLarge)
    }
}
