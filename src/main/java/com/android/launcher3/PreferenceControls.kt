/*
 * Draws the row for each kind of setting, plus the dialogs opened from list and colour rows.
 * SettingRow builds one modifier for highlight and dimming and passes it to the row for the item's
 * subtype. Each row observes its setting as Compose state and writes back with setting.set, so the
 * stored value decides what is shown after a change. The colour dialog keeps a working colour and
 * two text fields (hex and alpha) together and hands the colour out only from its OK button.
 */
package com.android.launcher3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.godaddy.android.colorpicker.ClassicColorPicker
import com.godaddy.android.colorpicker.HsvColor
import projekt.launcher.R

/**
 * The row of a setting (switch, slider, list or colour): its title and the control that shows and
 * changes the stored value. A disabled row is dimmed and does nothing.
 */
@Composable
fun SettingRow(item: SettingsItem.Preference, highlightKey: String?) {
    var modifier = Modifier.fillMaxWidth()
    // Only the row whose key equals highlightKey gets the secondary-container background.
    if (item.key == highlightKey) {
        modifier = modifier.background(MaterialTheme.colorScheme.secondaryContainer)
    }
    // Disabled rows are drawn at 0.38 alpha. Each row's clickable and its control are also passed
    // item.enabled, so a dimmed row ignores input.
    modifier = modifier.alpha(if (item.enabled) 1f else 0.38f)
    // A preference subtype other than these four draws nothing.
    when (item) {
        is SettingsItem.Preference.SwitchItem -> SwitchRow(item, modifier)
        is SettingsItem.Preference.SliderItem -> SliderRow(item, modifier)
        is SettingsItem.Preference.ListItem -> ListRow(item, modifier)
        is SettingsItem.Preference.ColorItem -> ColorRow(item, modifier)
        else -> {}
    }
}

/**
 * Shows the title over an optional summary. Callers pass weight(1f), so the texts fill the space
 * left beside the row's control.
 */
@Composable
private fun RowTexts(title: String, summary: String?, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (summary != null) {
            Text(summary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
private fun SwitchRow(item: SettingsItem.Preference.SwitchItem, modifier: Modifier) {
    // Both the row click and the switch write the setting. The row click negates the observed
    // value, so both show the new state once it is observed.
    val checked by item.setting.observeAsState()
    Row(
        modifier = modifier
            .clickable(enabled = item.enabled) { item.setting.set(!checked) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RowTexts(item.title, item.summary, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = { item.setting.set(it) }, enabled = item.enabled)
    }
}

@Composable
private fun SliderRow(item: SettingsItem.Preference.SliderItem, modifier: Modifier) {
    val stored by item.setting.observeAsState()
    // The slider moves with the finger; the value is stored when the finger lifts.
    var moving by remember { mutableStateOf<Float?>(null) }
    // While a drag is running, the local value is shown; once it is cleared, the observed stored
    // value shows again. For example, with range 0..100 and 40 stored, dragging to 72.6 shows "72"
    // plus the suffix and stores 72 when the finger lifts, because toInt drops the fraction.
    val shown = moving ?: stored.toFloat()
    Column(modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RowTexts(item.title, null, Modifier.weight(1f))
            Text("${shown.toInt()}${item.suffix}", style = MaterialTheme.typography.bodyMedium)
        }
        // The thumb position is clamped into the range, but the label is not. A stored 150 with
        // range 0..100 puts the thumb at the end and still reads "150", and nothing is stored
        // until the user drags.
        Slider(
            value = shown.coerceIn(item.range.first.toFloat(), item.range.last.toFloat()),
            onValueChange = { moving = it },
            onValueChangeFinished = {
                moving?.let { item.setting.set(it.toInt()) }
                moving = null
            },
            valueRange = item.range.first.toFloat()..item.range.last.toFloat(),
            enabled = item.enabled,
        )
    }
}

@Composable
private fun ListRow(item: SettingsItem.Preference.ListItem, modifier: Modifier) {
    val value by item.setting.observeAsState()
    // rememberSaveable keeps the dialog open across configuration changes such as rotation.
    var showDialog by rememberSaveable { mutableStateOf(false) }
    // When the stored key has no entry in options, the summary is null and the row shows only its
    // title. Otherwise the option's label is formatted into summaryFormat.
    val summary = item.options[value]?.let { item.summaryFormat.format(it.label) }
    Row(
        modifier = modifier
            .clickable(enabled = item.enabled) { showDialog = true }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RowTexts(item.title, summary, Modifier.weight(1f))
    }
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            title = { Text(item.title) },
            text = {
                LazyColumn {
                    // Options appear in the map's iteration order. Picking one stores its key and
                    // closes the dialog at once, with no separate confirm step.
                    items(item.options.entries.toList()) { (key, option) ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    item.setting.set(key)
                                    showDialog = false
                                }
                                .padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // onClick is null, so the whole row handles the tap, and the radio
                            // button only shows whether this key is the stored one.
                            RadioButton(selected = key == value, onClick = null)
                            Spacer(Modifier.width(8.dp))
                            // An option may supply a preview composable, drawn between the radio
                            // button and the label. Without one, only the two spacers remain.
                            option.preview?.invoke()
                            Spacer(Modifier.width(8.dp))
                            Text(option.label)
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { showDialog = false }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}

@Composable
private fun ColorRow(item: SettingsItem.Preference.ColorItem, modifier: Modifier) {
    val value by item.setting.observeAsState()
    var showDialog by rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = modifier
            .clickable(enabled = item.enabled) { showDialog = true }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RowTexts(item.title, null, Modifier.weight(1f))
        // The swatch fills with the stored ARGB int, and its outline keeps the edge visible when
        // the colour is close to the surface.
        Box(
            Modifier
                .size(32.dp)
                .background(Color(value), CircleShape)
                .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape)
        )
    }
    if (showDialog) {
        // The dialog reports through onClose whether it should stay open, and that value becomes
        // showDialog, so onClose(false) hides it. Picked colours go straight to the setting.
        ColorPickerDialog(item.title, value, onPicked = { item.setting.set(it) }, onClose = { showDialog = it })
    }
}

/**
 * The colour picker dialog: the picker (hue, saturation and value, and alpha), the colour as six
 * hex digits and its alpha as 0 to 255; "OK" hands the colour on as ARGB ([onPicked]) and closes
 * the dialog through [onClose] (false).
 */
@Composable
fun ColorPickerDialog(title: String, initial: Int, onPicked: (Int) -> Unit, onClose: (Boolean) -> Unit) {
    // The dialog works on its own colour state, seeded from initial on the first composition only.
    // Because of remember, a change to initial while the dialog is open is not picked up.
    val picked: MutableState<ColorValue> = remember { mutableStateOf(ColorValue(ColorValue.fromArgb(initial))) }
    val hexText = remember { mutableStateOf(hex(picked.value)) }
    val alphaText = remember { mutableStateOf(alpha(picked.value)) }
    // The picker is drawn again from the colour the fields give.
    var pickerKey by remember { mutableFloatStateOf(0f) }
    // The two text fields use this handler. Besides updating the texts, it increments pickerKey,
    // which rebuilds the picker inside key().
    val onColor: (ColorValue) -> Unit = {
        ValueCopyFunction(picked).invoke(it)
        hexText.value = hex(it)
        alphaText.value = alpha(it)
        pickerKey++
    }
    AlertDialog(
        onDismissRequest = { onClose(false) },
        title = { Text(title) },
        text = {
            Column {
                androidx.compose.runtime.key(pickerKey) {
                    // Changes made in the picker update only the working colour and the texts, not
                    // pickerKey. That keeps the picker from being rebuilt in the middle of a drag.
                    ClassicColorPicker(
                        modifier = Modifier.fillMaxWidth().height(200.dp),
                        color = HsvColor.from(picked.value.color),
                        showAlphaBar = true,
                        onColorChanged = { hsv ->
                            val color = ColorValue(hsv.toColor().value.toLong())
                            ValueCopyFunction(picked).invoke(color)
                            hexText.value = hex(color)
                            alphaText.value = alpha(color)
                        },
                    )
                }
                Spacer(Modifier.height(8.dp))
                Row {
                    OutlinedTextField(
                        value = hexText.value,
                        onValueChange = { HexColorInputLambda(onColor, picked.value.value, hexText).invoke(it) },
                        label = { Text(stringResource(R.string.color_picker_hex)) },
                        singleLine = true,
                        modifier = Modifier.weight(2f),
                    )
                    Spacer(Modifier.width(8.dp))
                    // This field opens a numeric keyboard. The weights give the hex field two
                    // thirds of the row and the alpha field one third.
                    OutlinedTextField(
                        value = alphaText.value,
                        onValueChange = { AlphaChangeLambda(onColor, picked.value.value, alphaText).invoke(it) },
                        label = { Text(stringResource(R.string.color_picker_alpha)) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        },
        confirmButton = {
            TextButton(onClick = StateSubscriber(onPicked, onClose, picked)::invoke) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = { onClose(false) }) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}

/**
 * Masks off the alpha byte and pads the rest to six upper-case hex digits. For example, ARGB
 * 0x80FF8800 gives "FF8800".
 */
private fun hex(color: ColorValue): String = "%06X".format(ColorValue.toArgb(color.value) and 0xFFFFFF)

/**
 * ushr shifts zeros in from the left, so the top byte comes out as 0..255 even when the ARGB int
 * is negative. For example, 0x80FF8800 gives "128".
 */
private fun alpha(color: ColorValue): String = (ColorValue.toArgb(color.value) ushr 24).toString()
