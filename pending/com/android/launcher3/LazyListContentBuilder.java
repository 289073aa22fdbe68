/*
 * Fills a Compose LazyColumn from a loaded entry list, in the map's iteration order. Each entry
 * becomes one row whose content is a PrimaryEntryContent or SecondaryEntryContent, depending on
 * the entry's type; entries of any other type add no row. Each content object gets the entry, its
 * selected flag, the click and expand callbacks and the shared expanded flag.
 */
package com.android.launcher3;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;

public final class LazyListContentBuilder extends Lambda implements Function1 {
    public final EntryListModel.State.Loaded items;
    public final boolean expanded;
    public final Function1<Boolean, Unit> onExpandChange;
    public final Function1<String, Unit> onItemClick;
    public final String selectedKey;

    public LazyListContentBuilder(EntryListModel.State.Loaded items,
                           String selectedKey, Function1<? super String, Unit> onItemClick,
                           Function1<? super Boolean, Unit> onExpandChange, boolean expanded) {
        super(1);
        this.items = items;
        this.selectedKey = selectedKey;
        this.onItemClick = (Function1<String, Unit>) onItemClick;
        this.onExpandChange = (Function1<Boolean, Unit>) onExpandChange;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        for (Map.Entry entry : items.entries.entrySet()) {
            Object key = entry.getKey();
            // Intrinsics.areEqual accepts null on either side, so a null selectedKey marks only an
            // entry with a null key as selected.
            final boolean selected = Intrinsics.areEqual(selectedKey, key);
            final ListEntry item = (ListEntry) entry.getValue();
            if (item instanceof ListEntry.Primary) {
                // The two branches pass different integers to ActionFactory.create, so primary and
                // secondary rows never share that value.
                LazyListHelper.addItem(lazyListScope, null,
                        ActionFactory.create(-477271615,
                                new PrimaryEntryContent(item, selected, onItemClick, entry, onExpandChange, expanded), true),3);
            } else if (item instanceof ListEntry.Secondary) {
                LazyListHelper.addItem(lazyListScope, null,
                        ActionFactory.create(1872337336,
                                new SecondaryEntryContent(item, selected, onItemClick, entry, onExpandChange, expanded), true), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
