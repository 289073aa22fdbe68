/*
 * Draws the gestures settings screen, writing each choice straight to App.prefs. GesturesScreen
 * hands GesturesList to SettingsScaffold as its content. GesturesList reads the stored values on
 * each composition, and each of its writes bumps the `written` counter so the rows show the new
 * values. Tapping a gesture row sets `picking`, which shows ActionButton. Choosing a screen-off
 * mode in ModeDialog stores it and, for any value but "screen_lock_rooted", raises `rationale`,
 * which shows LockModeRationale for the stored mode.
 */
package com.android.launcher3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import projekt.launcher.App
import projekt.launcher.R
import projekt.launcher.utils.services.ProjektAccessibilityService

/** A gesture of the home screen: its preference, its default action and its title. */
private class Gesture(val key: String, val default: String, val title: Int)

/** The gestures that the home screen runs (SwipeGestureController, TouchGestureListener). */
private val gestures = listOf(
    Gesture("pref_swipe_up_action", "all_apps", R.string.gesture_swipe_up),
    Gesture("pref_swipe_down_action", "qs_pulldown", R.string.gesture_swipe_down),
    Gesture("pref_double_tap_action", "", R.string.gesture_double_tap),
    Gesture("pref_two_finger_swipe_up_action", "", R.string.gesture_two_finger_swipe_up),
    Gesture("pref_two_finger_swipe_down_action", "", R.string.gesture_two_finger_swipe_down),
    Gesture("pref_two_finger_double_tap_action", "", R.string.gesture_two_finger_double_tap),
)

/**
 * The route "gestures", which no file of the first commit draws, in its plainest form: each
 * gesture with the action it runs (a tap opens the action picker, ActionButton, with apps,
 * shortcuts and launcher actions), the haptic feedback of gestures (gesture_haptic) and how the
 * screen is turned off (pref_lock_screen_mode) with the rationale of the chosen way
 * (DialogComposables).
 */
@Composable
fun GesturesScreen(navController: NavController) {
    /**
     * The padding that SettingsScaffold passes in goes through to the list as its content padding.
     */
    val content: @Composable (PaddingValues) -> Unit = { padding -> GesturesList(padding, navController) }
    /**
     * The composable lambda is passed through erased as a Function3 of padding, composer and
     * changed flags, the form SettingsScaffold takes.
     */
    @Suppress("UNCHECKED_CAST")
    SettingsScreenKt.SettingsScaffold(
        stringResource(R.string.home_category_behaviour_subcategory_gestures), null, null, 0,
        navController, null, erased<Function3<PaddingValues, Composer, Int, Unit>>(content),
        currentComposer, 0, 2 or 4 or 8 or 32,
    )
}

@Composable
private fun GesturesList(padding: PaddingValues, navController: NavController) {
    val context = LocalContext.current
    val prefs = App.prefs
    // Bumped after each write, so the rows read the stored values again.
    var written by remember { mutableIntStateOf(0) }
    // The gesture whose action picker is open, or null while none is.
    var picking by remember { mutableStateOf<Gesture?>(null) }
    // Whether ModeDialog is shown.
    var choosingMode by remember { mutableStateOf(false) }
    // Kept as a MutableState rather than a delegated var because LockModeRationale takes the state
    // itself and clears it.
    val rationale = remember { mutableStateOf(false) }
    // The stored values, read again on each composition (after each write).
    val actions = written.let { gestures.associate { it.key to (prefs.getString(it.key, it.default) ?: "") } }
    // The haptic switch is off until it is first written.
    val haptic = prefs.getBoolean("gesture_haptic", false)
    // The mode is 1-based, since the row shows labels[mode - 1]: mode 1 shows the first entry.
    // Mode 2 is the accessibility-service way in LockModeRationale.
    val mode = App.settings.getLockScreenMode()
    LazyColumn(contentPadding = padding) {
        item { PreferenceGroupHeader(SettingsItem.Group(context.getString(R.string.gestures_category), emptyList())) }
        // One row per gesture, in the list's order.
        for (gesture in gestures) {
            item {
                val title = stringResource(gesture.title)
                // getValue cannot miss, because actions was built from the same gestures list.
                val action = actions.getValue(gesture.key)
                PreferenceRow(
                    SettingsItem.Preference.ActionItem(title, gestureActionLabel(context, action), null, true) {
                        picking = gesture
                    },
                    navController,
                    null,
                )
            }
        }
        item {
            SettingsSwitchKt.SettingsSwitch(
                stringResource(R.string.gesture_haptic_title),
                haptic, Modifier, true,
                { checked: Boolean ->
                    prefs.edit().putBoolean("gesture_haptic", checked).apply()
                    // The switch shows the value read from prefs, so the bump is what makes a
                    // toggle appear.
                    written++
                },
                currentComposer, 0, 0,
            )
        }
        item { PreferenceGroupFooter() }
        item { PreferenceGroupHeader(SettingsItem.Group(context.getString(R.string.lock_screen_category), emptyList())) }
        item {
            // values and labels are parallel arrays: the label at an index names the stored value
            // at the same index.
            val values = stringArrayResource(R.array.lock_screen_mode_values)
            val labels = stringArrayResource(R.array.lock_screen_mode_entries)
            PreferenceRow(
                SettingsItem.Preference.ActionItem(
                    stringResource(R.string.lock_screen_mode_title), labels[mode - 1], null, true,
                ) { choosingMode = true },
                navController,
                null,
            )
            if (choosingMode) {
                // The stored mode's value is passed as selected, so its radio button is checked
                // when the dialog opens.
                ModeDialog(values, labels, values[mode - 1], onDismiss = { choosingMode = false }) { value ->
                    prefs.edit().putString("pref_lock_screen_mode", value).apply()
                    choosingMode = false
                    // Forces a re-read so the row's label shows the new mode.
                    written++
                    // Device admin and the accessibility service need the user's consent first.
                    rationale.value = value != "screen_lock_rooted"
                }
            }
            if (rationale.value) {
                // The mode is read from App.settings at this point rather than taken from the
                // value read at the top of the list.
                LockModeRationale(App.settings.getLockScreenMode(), rationale)
            }
        }
    }
    // The picker is drawn outside the LazyColumn and stays open until onDismiss clears picking.
    // The onSelect here only stores the action; the picker's tabs call onDismiss themselves after
    // a choice.
    picking?.let { gesture ->
        ActionButton(
            stringResource(gesture.title),
            onSelect = { action ->
                prefs.edit().putString(gesture.key, action).apply()
                written++
            },
            onDismiss = { picking = null },
        )
    }
}

/** The ways to turn the screen off, one to choose. */
@Composable
private fun ModeDialog(
    values: Array<String>,
    labels: Array<String>,
    selected: String,
    onDismiss: () -> Unit,
    onChoose: (String) -> Unit,
) {
    // There is no confirm action, because tapping a row chooses at once through onChoose.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.lock_screen_mode_title)) },
        text = {
            Column {
                values.forEachIndexed { index, value ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onChoose(value) }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The radio button and the whole row both call onChoose, so a tap on
                        // either one chooses.
                        RadioButton(selected = value == selected, onClick = { onChoose(value) })
                        Text(labels[index])
                    }
                }
            }
        },
        confirmButton = {},
        dismissButton = {
            androidx.compose.material3.TextButton(onClick = onDismiss) {
                DialogComposables.cancelButton.invoke(this, currentComposer, 0)
            }
        },
    )
}

/**
 * Why the chosen way needs the user (DialogComposables' texts): the device admin is then asked
 * for (ensureDeviceAdmin); the accessibility service is turned on in the system's settings
 * (AccessibilityToggleAction), unless it runs already.
 */
@Composable
private fun LockModeRationale(mode: Int, show: MutableState<Boolean>) {
    val context = LocalContext.current
    // If the accessibility service is already running, mode 2 needs no rationale. The flag is
    // cleared during composition and nothing is drawn.
    if (mode == 2 && ProjektAccessibilityService.instance != null) {
        show.value = false
        return
    }
    AlertDialog(
        onDismissRequest = { show.value = false },
        text = {
            (if (mode == 2) DialogComposables.accessibilityServiceRationale else DialogComposables.lockScreenAdminRationale)
                .invoke(currentComposer, 0)
        },
        confirmButton = {
            androidx.compose.material3.TextButton(onClick = {
                if (mode == 2) {
                    // The shown state is handed to AccessibilityToggleAction rather than cleared
                    // here.
                    AccessibilityToggleAction(context, show).invoke()
                } else {
                    // Any mode other than 2 takes the device-admin path: the dialog closes, then
                    // ensureDeviceAdmin is called.
                    show.value = false
                    ensureDeviceAdmin(context)
                }
            }) { DialogComposables.okButton.invoke(this, currentComposer, 0) }
        },
        dismissButton = {
            androidx.compose.material3.TextButton(onClick = { show.value = false }) {
                DialogComposables.cancelButton.invoke(this, currentComposer, 0)
            }
        },
    )
}
