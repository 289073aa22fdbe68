/*
 * Predictor function that returns the distinct names of the launches strictly earlier than the
 * given one. The names are ordered from the end of the list backward, and each keeps the position
 * of its latest occurrence.
 */
package com.android.launcher3;

import kotlin.collections.CollectionsKt;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrecedingAppIds extends Lambda implements Function1 {
    public final List<TimedEntry> $recent;

    public PrecedingAppIds(ArrayList list) {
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
            // The comparison is strict, so the entry being predicted is excluded from its own
            // candidates.
            if (Instant.ofEpochMilli(((TimedEntry) obj2).timestamp).isBefore(ofEpochMilli)) {
                arrayList.add(obj2);
            }
        }
        // Most recent launches first
        Iterable reversed = (Iterable) CollectionsKt.reversed(arrayList);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(reversed, 10));
        for (TimedEntry entry : (Iterable<TimedEntry>) reversed) {
            arrayList2.add(entry.name);
        }
        // Kotlin's toSet keeps first-seen order, so repeated names drop out after their first
        // appearance in the reversed list. Earlier launches A, B, A, C reverse to C, A, B, A and
        // give {C, A, B}.
        return CollectionsKt.toSet(arrayList2);
    }
}
