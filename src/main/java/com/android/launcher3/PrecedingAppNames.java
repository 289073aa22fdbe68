/*
 * Predictor function that ranks app names by how often each was launched strictly before the given
 * entry. It collects the earlier launches, counts them per distinct name in a map, and returns the
 * names sorted by CountComparator applied to the (name, count) pairs.
 */
package com.android.launcher3;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrecedingAppNames extends Lambda implements Function1 {
    public final List<TimedEntry> $recent;

    public PrecedingAppNames(ArrayList list) {
        super(1);
        this.$recent = list;
    }

    @Override
    public final Object invoke(Object obj) {
        TimedEntry timedEntry = (TimedEntry) obj;
        Intrinsics.checkNotNullParameter(timedEntry, "app");
        Instant ofEpochMilli = Instant.ofEpochMilli(timedEntry.timestamp);
        List list = this.$recent;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            if (Instant.ofEpochMilli(((TimedEntry) obj2).timestamp).isBefore(ofEpochMilli)) {
                arrayList.add(obj2);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((TimedEntry) it.next()).name);
        }
        Iterable set = (Iterable) CollectionsKt.toSet(arrayList2);
        // Sizes the map from the number of distinct names, with a floor of 16, so it does not need
        // to resize while it is filled.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(set, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator it2 = set.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            String str2 = (String) next;
            // Count the earlier launches of this package
            int i = 0;
            if (!arrayList.isEmpty()) {
                for (Object obj3 : arrayList) {
                    // The ++i < 0 test throws if the count for a name overflows an int.
                    if (Intrinsics.areEqual(((TimedEntry) obj3).name, str2) && ++i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // For example, earlier launches A, B, A produce A mapped to 2 and B mapped to 1,
            // inserted in first-seen order.
            linkedHashMap.put(next, i);
        }
        // The map is converted to (name, count) pairs so the comparator can order them. Only the
        // names are kept afterward, so the counts are not part of the returned list.
        Iterable sorted = (Iterable) CollectionsKt.sortedWith((Iterable) MapsKt.toList(linkedHashMap), new CountComparator<>());
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (Pair pair : (Iterable<Pair>) sorted) {
            arrayList3.add((String) pair.getFirst());
        }
        return arrayList3;
    }
}
