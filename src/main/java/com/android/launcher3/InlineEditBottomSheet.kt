/*
 * Draws the edit sheet's three views from one `target` state: the main row, the list of packs and
 * the icons of one pack. A tap on the main icon moves to the pack list, a pack moves on to its
 * icons, and a pick goes back to the main row. The pack list and the icon list share
 * `selectedPack`, so the list's click handlers can write it before the icon list reads it. Label
 * edits and icon picks go straight to the caller's callbacks, and the sheet itself is found from
 * the view tree for Done.
 */
package com.android.launcher3

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Process
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.android.launcher3.compat.LauncherAppsCompat
import projekt.launcher.R
import projekt.launcher.views.EditBottomSheet

/**
 * The edit sheet's content (EditBottomSheet): the item's icon and its label in a text field. A
 * tap on the icon lists the installed icon packs (and the apps' own icons), a pack lists its
 * icons, and the picked one becomes the item's icon. Reset brings the item's own label and icon
 * back; Done closes the sheet, which then applies the changes. The label is handed over as it is
 * typed, an empty one too. An app and a shortcut ([showDeviceProfile] true for an app) are edited
 * the same way here.
 */
@Composable
fun EditorContent(
    title: String,
    onLabelChanged: (String) -> Unit,
    icon: BitmapDrawable,
    onIconPicked: (Drawable?, String, String) -> Unit,
    onReset: () -> Unit,
    showDeviceProfile: Boolean,
) {
    // The view state is kept across recompositions, so moving between views keeps the typed label
    // and the icon shown.
    var target by remember { mutableStateOf(ChooserTarget.MAIN) }
    val selectedPack: MutableState<String> = remember { mutableStateOf("") }
    // `remember` has no key here, so it reads `title` only on the first composition; a later
    // `title` does not replace what was typed.
    var label by remember { mutableStateOf(title) }
    // This is only the preview; the item's icon changes through `onIconPicked`.
    var shownIcon by remember { mutableStateOf<Drawable>(icon) }
    val navigate = Function1<ChooserTarget, kotlin.Unit> { target = it }
    val view = LocalView.current
    // Walks up the view's parents to the nearest `EditBottomSheet`. When the content is not inside
    // one, `sheet` is null and Done does nothing.
    val sheet = remember(view) {
        generateSequence(view.parent) { it.parent }.filterIsInstance<EditBottomSheet>().firstOrNull()
    }

    // Texts and icons without a colour of their own are drawn white on the sheet.
    CompositionLocalProvider(LocalContentColor provides Color.White) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            when (target) {
                ChooserTarget.MAIN -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            shownIcon.toBitmap().asImageBitmap(),
                            contentDescription = stringResource(R.string.edit_icon),
                            modifier = Modifier.size(56.dp)
                                .clickable { SelectRootIconAction(navigate).invoke() },
                        )
                        TextField(
                            value = label,
                            onValueChange = {
                                label = it
                                onLabelChanged(it)
                            },
                            modifier = Modifier.padding(start = 16.dp),
                            singleLine = true,
                            label = { Text(stringResource(R.string.edit_label)) },
                        )
                    }
                    Row {
                        TextButton(onClick = onReset) { Text(stringResource(R.string.edit_reset)) }
                        // The sheet's finish runs only through the sheet found above.
                        TextButton(onClick = { sheet?.let { EditSheetFinishLambda(it).invoke() } }) {
                            Text(stringResource(R.string.edit_done))
                        }
                    }
                }
                // `selectedPack` is handed over whole so the rows can set the pack before
                // navigating.
                ChooserTarget.ICON_SELECT_ROOT -> IconPackList(selectedPack, navigate)
                // `remember(pack)` in `PackIconList` reloads the icons whenever a different pack
                // is chosen.
                ChooserTarget.ICON_PACK_CHOOSER -> PackIconList(selectedPack.value) { name, drawable ->
                    onIconPicked(null, name, selectedPack.value)
                    shownIcon = drawable
                    target = ChooserTarget.MAIN
                }
            }
        }
    }
}

/** The installed icon packs; first the apps' own icons (the empty pack name). */
@Composable
private fun IconPackList(selectedPack: MutableState<String>, navigate: Function1<ChooserTarget, kotlin.Unit>) {
    val context = LocalContext.current
    // Loaded once for as long as the list stays in composition. The entries are loaded before they
    // are read; only `PackEntry` values are kept, sorted by their label's text.
    val packs = remember {
        val repository = LauncherAppState.getInstance(context).iconPackRepository
        repository.loadPackageEntries()
        repository.packageEntries.values.filterIsInstance<IconPackRepository.PackEntry>()
            .sortedBy { it.label.toString() }
    }
    Text(stringResource(R.string.icon_chooser))
    // The first row stands for the apps' own icons, ahead of every installed pack.
    Text(
        stringResource(R.string.icon_pack_default),
        Modifier.fillMaxWidth().clickable { IconPackChooserLambda(selectedPack, navigate).invoke() }
            .padding(vertical = 12.dp),
    )
    // Each row hands its pack's package name to the picked handler.
    for (pack in packs) {
        Text(
            pack.label.toString(),
            Modifier.fillMaxWidth()
                .clickable { IconPackPickedLambda(selectedPack, navigate).invoke(pack.packageName) }
                .padding(vertical = 12.dp),
        )
    }
}

/**
 * The icons of the pack, by their drawable names; with the empty pack name the apps' own icons,
 * named by their packages.
 */
@Composable
private fun PackIconList(pack: String, onPick: (String, Drawable) -> Unit) {
    val context = LocalContext.current
    // Keyed on `pack`, so switching packs recomputes the list instead of showing the previous one.
    val icons = remember(pack) {
        val repository = LauncherAppState.getInstance(context).iconPackRepository
        // With the empty name, the rows are the current user's activities, sorted by label, each
        // named by its package and drawn with `getIcon(0)`.
        if (pack.isEmpty()) {
            LauncherAppsCompat.getInstance(context).getActivityList(null, Process.myUserHandle())
                .sortedBy { it.label.toString() }
                .map { it.applicationInfo.packageName to it.getIcon(0) }
        } else {
            (repository.loadDrawableNames(pack) as List<*>).filterIsInstance<String>().sorted()
                .mapNotNull { name -> repository.loadDrawable(pack, name)?.let { name to it } }
        }
    }
    // Capped at 320dp so a large pack scrolls inside the sheet instead of growing it.
    LazyColumn(Modifier.heightIn(max = 320.dp)) {
        items(icons) { (name, drawable) ->
            Row(
                Modifier.fillMaxWidth().clickable { onPick(name, drawable) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Every icon is rendered to a 96×96 bitmap, whatever its own size, and then shown
                // at 40dp.
                Image(drawable.toBitmap(96, 96).asImageBitmap(), contentDescription = null,
                    modifier = Modifier.size(40.dp))
                Text(name, Modifier.padding(start = 16.dp))
            }
        }
    }
}
