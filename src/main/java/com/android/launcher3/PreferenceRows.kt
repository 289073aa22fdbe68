package com.android.launcher3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * One row of a settings page (PreferenceScreen): icon, title and summary. A navigation row opens
 * its route (once the navigation host has it), an action row runs its action; a disabled row is dimmed and does nothing. The row
 * whose key the search named ([highlightKey]) is shown highlighted.
 */
@Composable
fun PreferenceRow(
    item: SettingsItem.Preference,
    navController: NavController,
    highlightKey: String?,
) {
    // Value rows read and store their setting themselves. Returning here keeps them from also
    // getting the plain clickable row drawn below.
    if (item is SettingsItem.Preference.ValueSwitchItem || item is SettingsItem.Preference.ValueListItem
        || item is SettingsItem.Preference.ValueSliderItem) {
        ValuePreferenceRow(item, highlightKey)
        return
    }
    val onClick: () -> Unit = when (item) {
        is SettingsItem.Preference.NavigationItem -> {
            {
                // A route whose screen isn't in the build has no destination yet: nothing opens.
                if (navController.graph.findNode(item.route) != null) {
                    LoadDatabaseAction(navController, item).invoke()
                }
            }
        }
        is SettingsItem.Preference.ActionItem -> item.onClick
        else -> {
            // The rows of a setting draw their own control.
            SettingRow(item, highlightKey)
            // Leaving here after the setting's own row keeps a second, plain row from being drawn
            // for the same item.
            return
        }
    }
    var modifier = Modifier.fillMaxWidth()
    // Only the row whose key equals the searched key is tinted, so at most the rows sharing that
    // key are highlighted.
    if (item.key == highlightKey) {
        modifier = modifier.background(MaterialTheme.colorScheme.secondaryContainer)
    }
    // A disabled row keeps its place but is drawn at 38% opacity, and clickable is turned off, so
    // taps do nothing.
    Row(
        modifier = modifier
            .clickable(enabled = item.enabled, onClick = onClick)
            .alpha(if (item.enabled) 1f else 0.38f)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val icon = item.icon
        // Without an icon, the title starts at the row's padding. The 16dp spacer only separates
        // an icon from the text.
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.size(16.dp))
        }
        Column {
            Text(item.title, style = MaterialTheme.typography.titleMedium)
            val summary = item.summary
            // A null summary leaves the title alone, so the row is shorter.
            if (summary != null) {
                Text(summary, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** The title over a group of rows. */
@Composable
fun PreferenceGroupHeader(group: SettingsItem.Group) {
    Text(
        group.title,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.primary,
    )
}

/** The space under a group of rows. */
@Composable
fun PreferenceGroupFooter() {
    Spacer(Modifier.height(8.dp))
}
