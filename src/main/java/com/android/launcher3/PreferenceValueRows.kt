/*
 * Compose rows that show and edit a stored setting value: a switch, a list or a slider.
 * ValuePreferenceRow builds one modifier, full width plus the search highlight, and hands it to
 * the row for the item's kind. Each row reads its value through PreferenceStates.collectAsState,
 * so a change to the stored preference redraws the row. The switch and the list write as soon as
 * the user chooses. The slider keeps the dragged position in local state and stores it only when
 * the drag ends, so the preference is not written on every move.
 */
package com.android.launcher3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The row of a setting's value (a switch, a list or a slider), showing what is stored now; the
 * row whose key the search named ([highlightKey]) is shown highlighted.
 */
@Composable
fun ValuePreferenceRow(item: SettingsItem.Preference, highlightKey: String?) {
    // The highlight is added here, before the dispatch, so all three row kinds get the same
    // background when their key matches the search.
    var modifier: Modifier = Modifier.fillMaxWidth()
    if (item.key == highlightKey) {
        modifier = modifier.background(MaterialTheme.colorScheme.secondaryContainer)
    }
    // PreferenceRow sends only these three kinds here, so the empty else branch draws nothing for
    // any other preference.
    when (item) {
        is SettingsItem.Preference.ValueSwitchItem -> SwitchRow(item, modifier)
        is SettingsItem.Preference.ValueListItem -> ListRow(item, modifier)
        is SettingsItem.Preference.ValueSliderItem -> SliderRow(item, modifier)
        else -> {}
    }
}

/** A switch: the first commit's SettingsSwitch with the stored value. */
@Composable
private fun SwitchRow(item: SettingsItem.Preference.ValueSwitchItem, modifier: Modifier) {
    // Reading through the delegate subscribes this row to the preference, so the switch follows
    // the stored value even when it is changed elsewhere.
    val checked by PreferenceStates.collectAsState(item.pref)
    // A supplied onChange takes the place of the direct write, so the item can act on the new
    // value itself instead of only storing it.
    val onChange = item.onChange
    SettingsSwitchKt.SettingsSwitch(item.title, checked, modifier, item.enabled, { value: Boolean ->
        if (onChange != null) onChange(value) else item.pref.set(value)
    }, currentComposer, 0, 0)
}

/** A list: title and the chosen entry; a tap lists the entries, and choosing one stores it. */
@Composable
private fun ListRow(item: SettingsItem.Preference.ValueListItem, modifier: Modifier) {
    // The row is subscribed the same way as the switch, so the summary and the selected radio
    // button follow the stored value.
    val value by PreferenceStates.collectAsState(item.pref)
    // remember keeps the dialog's open flag across redraws. It starts false, so the dialog is
    // shown only after a tap.
    var open by remember { mutableStateOf(false) }
    Column(
        modifier
            .clickable(enabled = item.enabled) { open = true }
            .alpha(if (item.enabled) 1f else 0.38f)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(item.title, style = MaterialTheme.typography.titleMedium)
        // summaryFor turns the stored value into the line shown under the title.
        Text(item.summaryFor(value), style = MaterialTheme.typography.bodyMedium)
    }
    // The dialog is composed only while open is true. Back, a tap outside it and Cancel all set
    // the flag to false.
    if (open) {
        // The confirm slot is left empty because choosing an entry both stores it and closes the
        // dialog.
        AlertDialog(
            onDismissRequest = { open = false },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { open = false }) { Text(stringResource(android.R.string.cancel)) }
            },
            title = { Text(item.title) },
            text = {
                Column {
                    // The entries are read as value and label pairs, and the rows appear in the
                    // same order as the entries.
                    for ((entryValue, label) in item.entries) {
                        val choose = {
                            item.pref.set(entryValue)
                            open = false
                        }
                        // The whole row is selectable, so tapping the label chooses the entry too.
                        // An entry is marked selected when it equals the stored value.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .selectable(selected = entryValue == value, onClick = choose)
                                .padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With a null onClick the radio button takes no taps of its own, and
                            // the row's selectable handles them.
                            RadioButton(selected = entryValue == value, onClick = null)
                            Text(label, Modifier.padding(start = 16.dp))
                        }
                    }
                }
            },
        )
    }
}

/** A slider: title and value; the value is stored when the finger lifts. */
@Composable
private fun SliderRow(item: SettingsItem.Preference.ValueSliderItem, modifier: Modifier) {
    // The stored value may be any number type. It is read as Any here, and then as a Number on the
    // line below.
    @Suppress("UNCHECKED_CAST")
    val stored by PreferenceStates.collectAsState(item.pref as MutableValue<Any>)
    // Holds the finger's position while a drag is in progress, and is null otherwise.
    var moving by remember { mutableStateOf<Float?>(null) }
    // While dragging, the slider shows the finger's position; otherwise it shows the stored value,
    // for example an Int of 100 becomes 100f.
    val value = moving ?: (stored as Number).toFloat()
    Column(modifier.alpha(if (item.enabled) 1f else 0.38f).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight takes up the free width, which pushes the value text to the end of the
            // row.
            Text(item.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Text(item.format(value), style = MaterialTheme.typography.bodyMedium)
        }
        // With wholeSteps there is one stop for each whole number. For example, a range from 70 to
        // 140 gets 69 steps, which gives the 71 positions 70 through 140. After a drag, the last
        // position is written and moving goes back to null, so the row shows the stored value
        // again.
        Slider(
            value = value,
            onValueChange = { moving = it },
            enabled = item.enabled,
            valueRange = item.start..item.end,
            steps = if (item.wholeSteps) (item.end - item.start).toInt() - 1 else 0,
            onValueChangeFinished = {
                moving?.let { item.write(it) }
                moving = null
            },
        )
    }
}
