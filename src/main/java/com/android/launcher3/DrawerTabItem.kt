package com.android.launcher3

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import projekt.launcher.providers.DrawerFolderInfo
import kotlin.math.abs

/**
 * The list of the drawer's tabs or folders (DrawerTabsScreensKt.tabsContent): one row per item,
 * drawn by [itemContent] with its index and the list's [ItemState]; a row dragged by its handle
 * moves through the list, and once it is let go the new order goes to [onOrderChanged].
 */
@Composable
fun DrawerTabItem(
    items: SnapshotStateList<DrawerFolderInfo>,
    contentPadding: PaddingValues,
    itemContent: Function5<Int, DrawerFolderInfo, ItemState, Composer, Int, Unit>,
    onOrderChanged: (List<DrawerFolderInfo>) -> Unit,
) {
    val listState = rememberLazyListState()
    // The remembered ItemState always calls the newest callback without being recreated when that
    // callback changes.
    val currentOnOrderChanged by rememberUpdatedState(onOrderChanged)
    // Keyed on the list and the list state. A new list gives a fresh ItemState, which drops any
    // drag in progress.
    val state = remember(items, listState) { ItemState(items, listState) { currentOnOrderChanged(it) } }
    LazyColumn(state = listState, contentPadding = contentPadding) {
        // Identity keys let a row keep its composition while it moves, and keep items that compare
        // equal apart.
        itemsIndexed(items, key = { _, item -> System.identityHashCode(item) }) { index, item ->
            Box(Modifier.graphicsLayer { translationY = if (state.draggedIndex == index) state.offset else 0f }) {
                itemContent.invoke(index, item, state, currentComposer, 0)
            }
        }
    }
}

/** Where a row of the drawer's tab or folder list is being dragged to. */
class ItemState(
    private val items: SnapshotStateList<DrawerFolderInfo>,
    private val listState: LazyListState,
    private val onOrderChanged: (List<DrawerFolderInfo>) -> Unit,
) {
    /** The index of the row being dragged, or null. */
    var draggedIndex by mutableStateOf<Int?>(null)
        private set

    /** How far the dragged row is from its place in the list, in pixels. */
    var offset by mutableFloatStateOf(0f)
        private set

    fun start(index: Int) {
        draggedIndex = index
        offset = 0f
    }

    /** Moves the dragged row by [dy]; past half of its neighbour, the two change places. */
    fun drag(dy: Float) {
        // With no drag running, moves are ignored.
        val from = draggedIndex ?: return
        offset += dy
        val visible = listState.layoutInfo.visibleItemsInfo
        val target = if (offset > 0) from + 1 else from - 1
        // The neighbour must be laid out. At either end, or off screen, there is none, so the row
        // just follows the finger.
        val other = visible.firstOrNull { it.index == target } ?: return
        // Example: with an 80 px neighbour the rows swap at offset 41, and the offset becomes 41 -
        // 80 = -39, which keeps the row under the finger.
        if (abs(offset) > other.size / 2f) {
            // The list is reordered during the drag, so the other rows move live.
            items.add(target, items.removeAt(from))
            offset -= if (target > from) other.size else -other.size
            draggedIndex = target
        }
    }

    /** The row is let go: the list's order is final. */
    fun end() {
        // Only a running drag reports its order, so an extra end call reports nothing.
        if (draggedIndex != null) {
            draggedIndex = null
            offset = 0f
            // A copy, so later edits of the state list don't change what was handed over.
            onOrderChanged(items.toList())
        }
    }

    /** The drag handle of the row at [index]: a long press picks the row up. */
    @Composable
    fun handle(modifier: Modifier, index: Int): Modifier {
        // The gesture block is started once per ItemState. It reads the newest index through this
        // state, so a row that moved picks up its new place.
        val currentIndex by rememberUpdatedState(index)
        return modifier.pointerInput(this) {
            detectDragGesturesAfterLongPress(
                onDragStart = { start(currentIndex) },
                onDrag = { change, amount ->
                    change.consume()
                    drag(amount.y)
                },
                onDragEnd = { end() },
                onDragCancel = { end() },
            )
        }
    }
}
