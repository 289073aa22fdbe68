/*
 * Given an integer index, fetches that list element and returns what the transform makes of it, so
 * an index-based call becomes an element-based one.
 */
package com.android.launcher3;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ListElementMapper extends Lambda implements Function1 {
    public final Function1 transform;
    public final List items;

    public ListElementMapper(List items, ElementTransform transform) {
        super(1);
        this.transform = transform;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number; an index outside the list makes List.get throw.
        int index = ((Number) o).intValue();
        Object element = items.get(index);
        return transform.invoke(element);
    }
}
