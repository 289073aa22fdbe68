/*
 * Helpers that turn a Sequence into lists or wrap it with a predicate. toList relies on
 * toArrayList, which copies each element in iteration order into a new ArrayList, and then hands
 * that list to CollectionUtils.asList. filterSequence only builds a FilteringSequence over the
 * source sequence.
 */
package com.android.launcher3;

import kotlin.sequences.FilteringSequence;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public class CollectionUtilsKt extends CollectionUtilsBase {
    public static final java.util.ArrayList toArrayList(com.android.launcher3.Sequence sequence) {
        com.android.launcher3.Intrinsics.checkNotNullParameter(sequence, "<this>");
        java.util.ArrayList arrayList = new java.util.ArrayList();
        // Walks the sequence once, to its end. An empty sequence gives an empty list, and an
        // endless one never returns.
        java.util.Iterator it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static final <T> java.util.List<T> toList(com.android.launcher3.Sequence<? extends T> sequence) {
        com.android.launcher3.Intrinsics.checkNotNullParameter(sequence, "<this>");
        return CollectionUtils.asList(toArrayList(sequence));
    }

    public static final com.android.launcher3.FilteringSequence filterSequence(com.android.launcher3.Sequence sequence, com.android.launcher3.Function1 function1) {
        com.android.launcher3.Intrinsics.checkNotNullParameter(function1, "predicate");
        // The predicate is null-checked but the source sequence is not. The true flag is passed to
        // FilteringSequence unchanged.
        return new com.android.launcher3.FilteringSequence<>(sequence, true, function1);
    }
}
