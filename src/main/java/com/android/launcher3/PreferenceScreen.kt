package com.android.launcher3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.delay

/**
 * A Preference Screen component that displays a list of preference items and optionally
 * highlights/scrolls to a specific item based on a navigation argument.
 *
 * When the current back stack entry carries a non-blank `highlight` argument, the list scrolls
 * to the item with that key and the argument is removed afterwards.
 *
 * @param items The list of [SettingsItem]s to display in the screen.
 * @param navController The [NavController] whose current back stack entry supplies the `highlight` argument.
 * @param modifier The modifier to be applied to the list.
 * @param contentPadding The padding applied around the list content.
 */
@Composable
fun PreferenceScreen(
    items: List<SettingsItem>,
    navController: NavController,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    val listState = rememberLazyListState()
    val backStackEntry = navController.currentBackStackEntry
    val key = backStackEntry?.arguments?.getString("highlight")

    if (!key.isNullOrBlank()) {
        // Keyed on Unit, so this runs once while the composable stays in composition, even if
        // items change afterwards.
        LaunchedEffect(Unit) {
            // One entry per row emitted by the LazyColumn below; rows without a key map to "".
            val keys = buildList {
                for (entry in items) {
                    when (entry) {
                        is SettingsItem.Preference -> add(entry.key)
                        is SettingsItem.PreviewSetting -> add("")
                        is SettingsItem.Group -> {
                            // This "" stands in for the group header row; it and the footer ""
                            // below keep the indices aligned with the item { } calls in the
                            // LazyColumn.
                            add("")
                            addAll(entry.items.map { child -> child.key })
                            add("")
                        }
                    }
                }
            }

            // indexOf returns the first match, so if two rows share a key, the earlier one wins. A
            // key with no matching row gives -1, which skips the scroll but still clears the
            // argument.
            val idx = keys.indexOf(key)
            if (idx >= 0) {
                // The pause gives the LazyColumn time to lay out its rows before the scroll;
                // scrolling to an index beyond the laid-out rows could fall short of the target.
                delay(500)
                listState.animateScrollToItem(idx)
            }

            // Dropping the argument keeps a later recomposition or a return to this entry from
            // scrolling to the same item again.
            navController.currentBackStackEntry?.arguments?.remove("highlight")
        }
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding
    ) {
        // The order of rows emitted here must match the keys list built above; adding a row type
        // in one place and not the other shifts every later scroll index.
        for (entry in items) {
            when (entry) {
                is SettingsItem.Group -> {
                    item { PreferenceGroupHeader(entry) }
                    // Each child is its own row, so a group with 3 children takes 5 indices:
                    // header, the 3 children, and footer.
                    items(entry.items) { child ->
                        PreferenceRow(child, navController, key)
                    }
                    item { PreferenceGroupFooter() }
                }

                is SettingsItem.Preference -> item { PreferenceRow(entry, navController, key) }
                is SettingsItem.PreviewSetting -> item { IconPreview(entry.mode) }
            }
        }
    }
}
