/*
 * A mutable map entry that copies the key and value of the map's current entry when it is built.
 * setValue writes through to the backing map, but only if the map's modification count still
 * matches the one the owning map expects.
 */
package com.android.launcher3;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotMapEntry implements Map.Entry<Object, Object>, MutableMapMarker.Tracked {
    public final SnapshotMap<Object, Object> map;
    public final Object key;
    public Object value;

    /**
     * The map must have a non-null current entry at construction; checkNotNull throws otherwise.
     */
    public SnapshotMapEntry(SnapshotMap<Object, Object> snapshotMap) {
        this.map = snapshotMap;
        Map.Entry<? extends Object, ? extends Object> entry = snapshotMap.current;
        Intrinsics.checkNotNull(entry);
        this.key = entry.getKey();
        Map.Entry<? extends Object, ? extends Object> entry2 = snapshotMap.current;
        Intrinsics.checkNotNull(entry2);
        this.value = entry2.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        SnapshotMapBase snapshotMap = this.map;
        // A mismatch means the backing map changed by another path since the last sync, so the
        // write is refused with ConcurrentModificationException.
        if (snapshotMap.backing.snapshot().modCount == snapshotMap.expectedModCount) {
            Object previous = this.value;
            snapshotMap.backing.put(this.key, obj);
            // Resyncing after this entry's own put keeps the write from tripping the next check.
            snapshotMap.expectedModCount = snapshotMap.backing.snapshot().modCount;
            this.value = obj;
            return previous;
        }
        throw new ConcurrentModificationException();
    }
}
