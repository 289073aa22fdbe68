package com.android.launcher3

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.math.abs

// The pieces of the desktop options' order screen (PagesOverviewKt, route "desktop_overview")
// that no file of the first commit holds, written from their callers.

/**
 * One of the desktop options: its id in "key_overview_items", its title and icon; [hideable] is
 * set for those the first commit marks, and the list's header says so while one is dragged.
 */
class CustomizationOption(
    @JvmField val id: String,
    @JvmField @StringRes val titleRes: Int,
    @JvmField @DrawableRes val iconRes: Int,
    @JvmField val hideable: Boolean,
)

/**
 * The drag of a row of the options' list: the row's index and how far it is from its place.
 * Rows change places as one is dragged past half of its neighbour ([onMove]); once it is let go
 * the order is saved ([onDragEnd]).
 */
class PageState(internal val listState: LazyListState) {
    /**
     * Null while no row is dragged; only start, drag and end change it.
     */
    var draggedIndex by mutableStateOf<Int?>(null)
        private set

    @JvmField
    val dragOffset: MutableState<Float> = mutableStateOf(0f)

    /**
     * Set by Pager on each composition; before the first one, start finds nothing.
     */
    internal var items: List<Any> = emptyList()
    internal var onMove: (Int, Int) -> Unit = { _, _ -> }
    internal var onDragEnd: () -> Unit = {}

    fun start(item: Any) {
        // indexOf uses equals. An item that isn't in the list leaves the state at rest.
        val index = items.indexOf(item)
        if (index >= 0) {
            draggedIndex = index
            dragOffset.value = 0f
        }
    }

    fun drag(dy: Float) {
        val from = draggedIndex ?: return
        dragOffset.value += dy
        val offset = dragOffset.value
        val target = if (offset > 0) from + 1 else from - 1
        // Only a neighbour that is laid out can be swapped. At the list's ends the row keeps its
        // place and the offset keeps growing.
        val other = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == target } ?: return
        // Rows swap once the drag passes half the neighbour's size, e.g. past 30 px for a 60 px
        // row.
        if (abs(offset) > other.size / 2f) {
            onMove(from, target)
            // The offset is kept relative to the new place so the row stays under the finger, e.g.
            // 35 past a 60 px row becomes -25.
            dragOffset.value = offset - if (target > from) other.size else -other.size
            draggedIndex = target
        }
    }

    fun end() {
        // An end without a drag doesn't save.
        if (draggedIndex != null) {
            draggedIndex = null
            dragOffset.value = 0f
            onDragEnd()
        }
    }
}

/** The list that the options are dragged in, and the helpers its rows use. */
object DraggableList {
    /** The drag state of a list, kept while the screen shows. */
    @JvmStatic
    @Composable
    fun rememberPageState(): PageState {
        val listState = rememberLazyListState()
        // A new list state gets a new PageState.
        return remember(listState) { PageState(listState) }
    }

    /**
     * The [items], each drawn by [itemContent] with its index and the [state]; [key] keeps a row
     * with its item as rows move, [onMove] moves an item, [onDragEnd] runs once a row is let go.
     */
    @JvmStatic
    @Composable
    fun Pager(
        items: SnapshotStateList<Any>,
        modifier: Modifier,
        state: PageState,
        key: (Any) -> Any,
        contentPadding: PaddingValues,
        onMove: (Int, Int) -> Unit,
        itemContent: Function5<Int, Any, PageState, Composer, Int, Unit>,
        onDragEnd: () -> Unit,
    ) {
        // Refreshed on every composition so that a drag uses the latest list and callbacks.
        state.items = items
        state.onMove = onMove
        state.onDragEnd = onDragEnd
        LazyColumn(modifier, state = state.listState, contentPadding = contentPadding) {
            // Keys keep each row's state with its item as rows move, so no two items may share a
            // key.
            itemsIndexed(items, key = { _, item -> key(item) }) { index, item ->
                itemContent.invoke(index, item, state, currentComposer, 0)
            }
        }
    }

    /** Modifier.background in a colour given as its raw value. */
    @JvmStatic
    @JvmName("background")
    fun background(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    /** Modifier.padding on each side, in dp. */
    @JvmStatic
    @JvmName("padding")
    fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
        modifier.padding(start, top, end, bottom)

    /** No colour: nothing is drawn. */
    @JvmStatic
    @JvmName("unspecified")
    fun unspecified(): Color = Color.Unspecified

    /** The theme's primary colour. */
    @JvmStatic
    @JvmName("primary")
    @Composable
    fun primary(): Color = MaterialTheme.colorScheme.primary

    /** The colour of content on the theme's surface. */
    @JvmStatic
    @JvmName("onSurface")
    @Composable
    fun onSurface(): Color = MaterialTheme.colorScheme.onSurface
}

/** The list's keys: an option by its id, the header by its one place. */
object PagesKeyProvider : (Any) -> Any {
    @JvmField
    val pages: PagesKeyProvider = this

    /**
     * An option is keyed by its id, anything else by "header". Ids therefore must be unique and
     * differ from "header".
     */
    override fun invoke(item: Any): Any = (item as? CustomizationOption)?.id ?: "header"
}

/** Moves an option from one place of the list to another. */
class MoveItemCallback(private val items: SnapshotStateList<Any>) : (Int, Int) -> Unit {
    override fun invoke(from: Int, to: Int) {
        // The index to counts after the removal, e.g. [a, b, c] moved from 0 to 1 gives [b, a, c].
        items.add(to, items.removeAt(from))
    }
}

/**
 * Saves the options' order once a row is let go: the options above the header, as "id:place",
 * are those the desktop's options show ("key_overview_items"); those below it are hidden.
 */
class PagesOrderSaver(
    private val items: List<Any>,
    private val state: LauncherPreferences,
) : () -> Unit {
    override fun invoke() {
        val shown = LinkedHashSet<String>()
        for (item in items) {
            // Stops at the header, so options below it are left out.
            if (item !is CustomizationOption) break
            // The place is the count so far, e.g. options a then b give "a:0" and "b:1".
            shown.add("${item.id}:${shown.size}")
        }
        // The saved set replaces the whole stored value.
        state.pages.set(shown)
    }
}

/** A row of the options' list moved by its drag ([dragOffset]; null for a row at rest). */
class DragTranslation(private val dragOffset: Float?, private val orientation: androidx.compose.foundation.gestures.Orientation) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // A row at rest has a null offset and isn't moved.
        val offset = dragOffset ?: 0f
        if (orientation == androidx.compose.foundation.gestures.Orientation.Vertical) {
            scope.translationY = offset
        } else {
            scope.translationX = offset
        }
    }
}

/** The drag handle of an option's row: a long press picks the row up and the finger moves it. */
class DragHandleGesture(private val state: PageState, private val option: Any) :
    Function2<PointerInputScope, Continuation<Unit>, Any?> {
    /**
     * A cancelled drag ends like a lift, so the order is still saved.
     */
    private val block: suspend PointerInputScope.() -> Unit = {
        detectDragGesturesAfterLongPress(
            onDragStart = { state.start(option) },
            onDrag = { change, amount ->
                change.consume()
                state.drag(amount.y)
            },
            onDragEnd = { state.end() },
            onDragCancel = { state.end() },
        )
    }

    /**
     * A suspend lambda is also a Function2 taking a Continuation. The result may be the
     * coroutine-suspended marker rather than a value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? =
        (block as Function2<PointerInputScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
