package com.android.launcher3

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import projekt.launcher.R

// The gesture settings' action picker (the first commit's GestureActionPreferenceWidget.kt, whose
// DialogViewModel is ActivityListViewModel): the tabs that TabPagerContent shows, and the label of
// an action as the gestures screen shows it.

/** The apps tab: a tap picks "custom_app;<package>" and closes the picker. */
@Composable
fun activitiesTab(activities: List<ActivityItem>?, onSelect: (String) -> Unit, onDismiss: () -> Unit) {
    // Null means still loading. An empty list shows an empty list, not the spinner.
    if (activities == null) {
        Loading()
        return
    }
    LazyColumn {
        items(activities) { item ->
            PickerRow(item.label, null, item.icon) {
                // Only the package is stored, so two activities of one package pick the same
                // action.
                onSelect("custom_app;" + item.componentName.packageName)
                onDismiss()
            }
        }
    }
}

/**
 * The shortcuts tab: a tap starts the app's shortcut maker (CREATE_SHORTCUT); the shortcut it
 * returns is picked as "custom_shortcut;<intent uri>" and the picker closes.
 */
@Composable
fun shortcutsTab(shortcuts: List<ShortcutItem>?, onSelect: (String) -> Unit, onDismiss: () -> Unit) {
    // The launcher is registered before the loading return, so it is remembered in the same place
    // on every composition, before and after loading ends.
    val maker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("DEPRECATION")
        val intent = result.data?.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)
        // A cancelled maker, or a result with no shortcut intent, picks nothing and leaves the
        // picker open.
        if (intent != null) {
            onSelect("custom_shortcut;" + intent.toUri(0))
            onDismiss()
        }
    }
    if (shortcuts == null) {
        Loading()
        return
    }
    LazyColumn {
        items(shortcuts) { item ->
            PickerRow(item.label, item.appLabel, item.icon) {
                // The component sends CREATE_SHORTCUT to that app's own shortcut activity.
                maker.launch(Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(item.componentName))
            }
        }
    }
}

/** One entry of the picker's lists: icon, label and the app it belongs to. */
@Composable
fun PickerRow(label: String, summary: String?, icon: ImageBitmap?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon there is no gap either, so the text starts at the row's padding.
        if (icon != null) {
            Image(icon, contentDescription = null, modifier = Modifier.size(36.dp))
            Spacer(Modifier.size(16.dp))
        }
        Column {
            Text(label, style = MaterialTheme.typography.bodyLarge)
            if (summary != null) {
                Text(summary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
private fun Loading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/**
 * The label of a gesture's action: the launcher action's entry, "Open <app>" for an app, the
 * shortcut's name for a shortcut (or its app's label).
 */
fun gestureActionLabel(context: Context, action: String): String {
    // Both prefixes are checked before the action list, so a custom value is never looked up
    // there.
    if (action.startsWith("custom_app;")) {
        val pkg = action.removePrefix("custom_app;")
        val label = try {
            context.packageManager.getApplicationInfo(pkg, 0).loadLabel(context.packageManager)
        } catch (e: Exception) {
            pkg
        }
        return context.getString(R.string.gesture_action_custom_app_dynamic, label)
    }
    if (action.startsWith("custom_shortcut;")) {
        // Every shortcut gets this same label; the stored intent is not read.
        return context.getString(R.string.gesture_action_custom_shortcut)
    }
    val values = context.resources.getStringArray(R.array.gesture_actions_values)
    val index = values.indexOf(action)
    // A value missing from gesture_actions_values is shown as stored. The entries array must be at
    // least as long as the values array.
    return if (index >= 0) context.resources.getStringArray(R.array.gesture_actions_entries)[index] else action
}
