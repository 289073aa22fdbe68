/*
 * One-argument function that treats its argument as an index, looks up that element in the
 * captured list and returns the captured mapper's result for it.
 */
package com.android.launcher3;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ItemMapper extends Lambda implements Function1 {
    public final Function1 $mapper;
    public final List $items;

    public ItemMapper(List list, ItemTransform function1) {
        super(1);
        this.$mapper = function1;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.$mapper.invoke(this.$items.get(((Number) obj).intValue()));
    }
}
