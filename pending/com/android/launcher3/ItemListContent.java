/*
 * Renders one row of a lazy list: given the item scope and an index, it looks up the ListItem at
 * that index, decides whether it is selected, and emits an ItemRow with an item-placement
 * animation modifier and a selection callback bound to the shared SelectionState. The items list
 * and selection map are captured at construction and read on every invocation.
 */
package com.android.launcher3;


import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ItemListContent extends Lambda implements Function4 {
    public final List items;
    public final Map selection;
    public final SelectionState state;
    public ItemListContent(List items, Map selection, SelectionState state) {
        super(4);
        this.items = items;
        this.selection = selection;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i = ((Number) obj4).intValue();

        Intrinsics.checkNotNullParameter(items, "$this$items");

        // When the scope's change bits are unset, ask the composer: 4 marks changed, 2 unchanged;
        // the index uses 32 and 16 the same way.
        if ((i & 14) == 0) {
            i |= composer.changed(items) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        int changedFlags = i;

        // Skips the row only when the masked bits equal 146 (2 | 16 | 128), meaning scope and
        // index unchanged, and the composer allows skipping.
        if ((changedFlags & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // index must lie within items, otherwise get throws.
            ListItem item = (ListItem) this.items.get(index);

            Modifier modifier = ModifierKt.animateItem(items, ItemAnimation.Defaults.instance);

            Object key = item.key;
            // Items absent from the map count as unselected; lookup uses the item itself, so
            // ListItem equality decides the match.
            Boolean isSelected = (Boolean) this.selection.getOrDefault(item, Boolean.FALSE);

            ItemRowKt.ItemRow(
                modifier,
                key,
                item.content,
                isSelected,
                new ItemSelection(this.state, item),
                composer,
                64,
                0
            );
        }
        return Unit.INSTANCE;
    }
}
