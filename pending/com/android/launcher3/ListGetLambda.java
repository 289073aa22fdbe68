/*
 * Calls get on the captured list at the given index, discards the element and returns null; an
 * out-of-range index throws from get.
 */
package com.android.launcher3;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ListGetLambda extends Lambda implements Function1 {
    public final List $list;

    public ListGetLambda(ItemList list) {
        super(1);
        this.$list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int it = ((Number) obj).intValue();
        this.$list.get(it);
        return null;
    }
}
