/*
 * A mutable entry-set view over a SnapshotStateMap. Reads and removals go straight to the backing
 * map, and inserting entries is not supported. retainAll builds a smaller persistent map from the
 * current state record. It then writes that map only if the record's dataIndex is unchanged, and
 * retries otherwise.
 */
package com.android.launcher3

internal class StateMapEntries<K, V>(map: SnapshotStateMap<K, V>) :
    StateMapSet<K, V, MutableMap.MutableEntry<K, V>>(map) {

    /**
     * Entries cannot be inserted through this view, so both add methods throw via ThrowHelper.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = ThrowHelper.throwUnsupported()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = ThrowHelper.throwUnsupported()

    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean {
        val key = element.key
        // True only when the map's current value for the key equals the entry's value, so an entry
        // holding an outdated value counts as absent.
        return map[key] == element.value
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // An empty collection is always contained.
        if (elements.isEmpty()) return true
        return elements.all { element -> contains(element) }
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        val snapshotMap = map
        // The iterator walks the entries of the record readable in the current snapshot, and it
        // also gets the map so that removals through it reach the state.
        return StateMapIterator(snapshotMap, snapshotMap.readable().map.entries.iterator())
    }

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
        val key = element.key
        // Removes by key alone without comparing values, and returns true only when the removed
        // value is non-null.
        return map.remove(key) != null
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        var removed = false
        elements.forEach { entry ->
            if (map.remove(entry.key) != null) removed = true
        }
        return removed
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // Example: elements {a=1} against map {a=1, b=2} keeps a and drops b, while {a=2} would
        // drop a as well.
        val retainSet: Map<K, V> = elements.associate { entry -> entry.key to entry.value }
        var removed = false
        // Retry until the new map is written over the same record version it was built from
        while (true) {
            var oldDataIndex: Int
            var oldMap: PersistentMap<K, V>? = null
            // The map and dataIndex are read together under the lock so both come from the same
            // record.
            synchronized(ThrowHelper.lock) {
                val currentRecord = map.firstRecord as SnapshotStateMap.StateMapStateRecord<K, V>
                val oldRecord = SnapshotKt.current(currentRecord)
                oldMap = oldRecord.map
                oldDataIndex = oldRecord.dataIndex
            }
            // The builder works on a copy, so oldMap stays intact for the comparison below.
            val newMap = oldMap!!.builder().apply {
                map.entries.forEach { entry ->
                    if (!retainSet.containsKey(entry.key) || retainSet[entry.key] != entry.value) {
                        remove(entry.key)
                        removed = true
                    }
                }
            }.build()
            // An equal map means nothing was removed and no write is needed.
            if (newMap == oldMap) break
            var success = false
            synchronized(ThrowHelper.lock) {
                val firstRecord = map.firstRecord as SnapshotStateMap.StateMapStateRecord<K, V>
                val writable: SnapshotStateMap.StateMapStateRecord<K, V>
                val snapshot: Snapshot
                synchronized(SnapshotKt.lock) {
                    snapshot = SnapshotKt.currentSnapshot()
                    writable = SnapshotKt.writableRecord(firstRecord, map, snapshot)
                    // A different dataIndex means another write landed after the read, so newMap
                    // is discarded and the loop rebuilds from the newer record.
                    if (writable.dataIndex == oldDataIndex) {
                        writable.map = newMap
                        // Incrementing dataIndex lets other retry loops detect this write.
                        writable.dataIndex++
                        success = true
                    }
                }
                // Snapshot observers are notified of a write to map.
                SnapshotKt.notifyWrite(snapshot, map)
            }
            if (success) break
        }
        return removed
    }
}
