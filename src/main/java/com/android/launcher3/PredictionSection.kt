package com.android.launcher3

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import projekt.launcher.R

/**
 * The picker's list of the launcher's own actions (gesture_actions_values with their labels); a
 * tap hands the action's value to [onSelect] and closes the picker ([onDismiss]).
 */
@Composable
fun PredictionSection(onSelect: (String) -> Unit, onDismiss: () -> Unit) {
    val values = stringArrayResource(R.array.gesture_actions_values)
    // Labels are matched to values by index, so both arrays must be the same length and in the
    // same order.
    val labels = stringArrayResource(R.array.gesture_actions_entries)
    LazyColumn {
        itemsIndexed(values.toList()) { index, value ->
            PickerRow(labels[index], null, null) {
                // The choice is handed on before the picker closes.
                onSelect(value)
                onDismiss()
            }
        }
    }
}
