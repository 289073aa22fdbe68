/*
 * Supplies the item block for a LazyVerticalGrid. When invoked with the grid's scope callback, it
 * reads the current scored item list. It then reports the list's size, a key mapper, an index
 * mapper and a composable content lambda. That lambda gets the same list plus the item callback,
 * the start index and the placeholder callback, so every cell is drawn from the snapshot taken at
 * this call.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

import java.util.List;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LazyGridItems extends Lambda implements Function1 {
    public final IconListState<List<ScoredItem<String, Drawable>>> items;
    public final Function1<String, Unit> itemContent;
    public final int startIndex;
    public final Function2<String, Drawable, Unit> placeholderContent;

    public LazyGridItems(Deferred items, Function1 itemContent, int startIndex, Function2 placeholderContent) {
        super(1);
        this.items = (IconListState<List<ScoredItem<String, Drawable>>>) items;
        this.itemContent = itemContent;
        this.startIndex = startIndex;
        this.placeholderContent = placeholderContent;
    }

    @Override
    public final Object invoke(Object obj) {
        StateCallback stateCallback = (StateCallback) obj;
        // Throws if the receiver callback is null, before any list is read.
        KotlinIntrinsics.checkNotNullParameter(stateCallback, "$this$LazyVerticalGrid");
        // Read once per invocation. The size, both mappers and the content lambda below all share
        // this one list instance, so they always agree on the item count.
        List<ScoredItem<String, Drawable>> value = items.getValue();
        ItemKeyType keyType = ItemKeyType.KEY;
        int size = value.size();
        ListKeyMapper listKeyMapper;
        if (keyType != null) {
            listKeyMapper = new ListKeyMapper(value, keyType);
        }
        else {
            listKeyMapper = null;
        }
        ListIndexMapper listIndexMapper = new ListIndexMapper(value, ItemIndexType.INDEX);
        LazyGridItemContent content = new LazyGridItemContent(value, itemContent, startIndex, placeholderContent);
        // The content is wrapped as a composable lambda before being handed to the grid along with
        // the count and mappers.
        stateCallback.onStateChanged(size, listKeyMapper, listIndexMapper, AnimationSpecs.composableLambda(0x29b3c0fe, content, true));
        return Unit.INSTANCE;
    }
}
