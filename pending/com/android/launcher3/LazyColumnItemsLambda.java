/*
 * Fills a LazyColumn with one item for each pair that CollectionSlicer.minus yields from $oldItems
 * and $items. Each item's content is a LazyItemContent wrapped by AnimationSpecs.composableLambda,
 * built from the dirty bits, the pair's two strings and the two callbacks.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;

public final class LazyColumnItemsLambda extends Lambda implements Function1 {
    public final Function0<Unit> $itemContent;
    public final Function1<String, Unit> $onClick;
    public final int $$dirty;
    public final List<Pair<String, String>> $items;
    public final List<Pair<String, String>> $oldItems;

    /**
     * The first list becomes $items and the ArrayList becomes $oldItems, the reverse of the order
     * in which invoke passes them to minus.
     */
    public LazyColumnItemsLambda(List list, ArrayList list2, Function1 function1, Function0 function0, int i) {
        super(1);
        this.$items = list;
        this.$oldItems = list2;
        this.$onClick = function1;
        this.$itemContent = function0;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object p0) {
        LazyListScope LazyColumn = (LazyListScope) p0;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        final List<Pair<String, String>> list = this.$oldItems;
        Function1<String, Unit> function1 = this.$onClick;
        Function0<Unit> function0 = this.$itemContent;
        int i = this.$$dirty;
        Iterator it = CollectionSlicer.minus((Iterable) list, (Collection) this.$items).iterator();
        while (it.hasNext()) {
            Pair obj2 = (Pair) it.next();

            Pair pair = obj2;

            int i2 = 7 << 1;
            // The pair's second string is passed before its first, so this argument order must
            // match what LazyItemContent expects.
            LazyListHelper.item(LazyColumn, null, AnimationSpecs.composableLambda(-2011164075, new LazyItemContent(i, (String) pair.second, (String) pair.first, function0, function1), true), 3);
        }

        return Unit.INSTANCE;
    }
}
