package com.android.launcher3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import projekt.launcher.R

/** An entry of a row's menu: its label and what a tap on it does. */
class MenuItem(@JvmField val label: String, @JvmField val onClick: () -> Unit)

/**
 * A row of the drawer's tab or folder list (FolderItemMenu): its icon, its [title], the handle
 * that drags it when the list is [reorderable], and a button whose menu lists [items].
 */
@Composable
fun DropdownMenu(
    modifier: Modifier = Modifier,
    index: Int,
    reorderable: Boolean,
    title: @Composable () -> Unit,
    icon: ImageVector,
    state: ItemState,
    items: List<MenuItem>,
) {
    var open by remember { mutableStateOf(false) }
    Column {
        Row(
            modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.size(16.dp))
            Box(Modifier.weight(1f)) { title() }
            if (reorderable) {
                Icon(
                    painterResource(R.drawable.ic_drag_handle),
                    contentDescription = stringResource(R.string.drag_handle),
                    modifier = state.handle(Modifier.padding(12.dp), index),
                )
            }
            IconButton(onClick = { open = !open }) {
                Icon(painterResource(R.drawable.ic_more), contentDescription = stringResource(R.string.more_options))
            }
        }
        // The menu opens under the row, its entries one under the other.
        if (open) {
            for (item in items) {
                DropdownMenuItem(
                    text = { Text(item.label) },
                    onClick = {
                        open = false
                        item.onClick()
                    },
                    modifier = Modifier.padding(start = 56.dp),
                )
            }
        }
    }
}
