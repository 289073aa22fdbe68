package com.android.launcher3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The action picker's dialog (GestureActionPreferenceWidget's and ActionChooserActivity's): the
 * title over the picker's content (PredictionSectionComposable), which shows only the launcher's
 * actions with [actionsOnly], else the tabs of apps, shortcuts and launcher actions. A pick is
 * handed to [onSelect] with the action's value ("custom_app;<package>",
 * "custom_shortcut;<intent uri>" or an action of gesture_actions_values); [onDismiss] closes it.
 */
@Composable
fun ActionButton(
    title: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
    actionsOnly: Boolean = false,
) {
    // Kept by the nearest ViewModelStoreOwner, so the loaded lists outlive recompositions of the
    // dialog.
    val lists: ActivityListViewModel = viewModel()
    // Platform default width is turned off, so the surface's 90% width and 80% height apply to the
    // whole window.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(
            modifier = Modifier.fillMaxWidth(0.9f).fillMaxHeight(0.8f),
            shape = RoundedCornerShape(28.dp),
        ) {
            Column {
                Text(
                    title,
                    modifier = Modifier.padding(24.dp),
                    style = MaterialTheme.typography.headlineSmall,
                )
                // Weight 1 gives the picker all the height left under the title, and the title
                // keeps its own height.
                Box(Modifier.weight(1f)) {
                    // Invoked directly with zero padding and change flags 0, so it composes inside
                    // this Box.
                    PredictionSectionComposable(actionsOnly, onSelect, onDismiss, 0, lists)
                        .invoke(PaddingValues(0.dp), currentComposer, 0)
                }
            }
        }
    }
}
