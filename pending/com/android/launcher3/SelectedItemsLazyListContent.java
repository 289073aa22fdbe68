/*
 * Fills a LazyColumn from two maps of items: first one row per key of the selected map, then one
 * extra item when both maps are non-empty, then one row per key of the expanded map. Each group's
 * keys are turned into a list whose size sets the row count and which that group's key,
 * content-type and row-content factories index by row. The same SelectionStateHolder goes to both
 * groups' row content.
 */
package com.android.launcher3;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;

public final class SelectedItemsLazyListContent extends Lambda implements Function1 {
    public final Map<Item, Boolean> expandedItems;
    public final Map<Item, Boolean> selectedItems;
    public final SelectionStateHolder stateHolder;

    public SelectedItemsLazyListContent(Map<Item, Boolean> map, Map<Item, Boolean> map2, SelectionStateHolder selectionStateHolder) {
        super(1);
        this.selectedItems = map;
        this.expandedItems = map2;
        this.stateHolder = selectionStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        KotlinIntrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The list is built at each call, so the rows reflect the key set's contents and order
        // when this lambda runs.
        final List list = CollectionSlicer.toList(this.selectedItems.keySet());
        SelectedItemKey key = SelectedItemKey.INSTANCE;
        final Map<Item, Boolean> map = this.selectedItems;
        final SelectionStateHolder selectionStateHolder = this.stateHolder;
        // Row count equals the number of selected keys, so an empty map adds no rows here; the key
        // factory is passed only when the key instance is non-null.
        LazyColumn.onStep(list.size(), key != null ? new SelectedItemIndexKey(list, key) : null,
                new SelectedItemIndexContentType(list, SelectedItemContentType.INSTANCE),
                ActionFactory.create(-632812321, new ItemCacheLayer(list, map, selectionStateHolder), true));
        // Extra item added only when both groups have entries
        if (!this.selectedItems.isEmpty() && !this.expandedItems.isEmpty()) {
            LazyListHelper.onPause(LazyColumn, Boolean.TRUE, SnapshotPolicy.DEFAULT, 2);
        }
        final List list2 = CollectionSlicer.toList(this.expandedItems.keySet());
        ExpandedItemKey expandedKey = ExpandedItemKey.INSTANCE;
        final Map<Item, Boolean> map2 = this.selectedItems;
        final SelectionStateHolder selectionStateHolder2 = this.stateHolder;
        // Expanded rows follow the extra item, so with three selected keys they start at the fifth
        // position when both maps have entries.
        LazyColumn.onStep(list2.size(), expandedKey != null ? new ExpandedItemIndexKey(list2, expandedKey) : null,
                new ExpandedItemIndexContentType(list2, ExpandedItemContentType.INSTANCE),
                ActionFactory.create(-632812321, new ExpandedItemsContent(list2, map2, selectionStateHolder2), true));
        return Unit.INSTANCE;
    }
}
