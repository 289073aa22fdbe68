/*
 * Collects labeled values in insertion order and exposes them as a Kotlin Sequence that iterates
 * the backing list directly.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class PairList implements Sequence<PairEntry> {
    public final ArrayList entries = new ArrayList<>();

    @Override
    public final Iterator<PairEntry> iterator() {
        return entries.iterator();
    }

    public final void add(Object object, String label) {
        entries.add(new PairEntry(object, label));
    }
}
