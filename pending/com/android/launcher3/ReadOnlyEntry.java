/*
 * Immutable key/value pair implementing Map.Entry, with equality, hashing and string form
 * following the Map.Entry contract, so it equals any entry with equal key and value; setValue
 * always throws.
 */
package com.android.launcher3;

import java.util.Map;

public class ReadOnlyEntry<K, V> implements Map.Entry<K, V>, MapEntryMarker {
    public final K key;
    public final V value;

    @Override
    public final boolean equals(Object obj) {
        Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
        // Null or non-entry arguments give false; key and value are compared with null-aware
        // equality, so two null keys match.
        return entry != null && KotlinIntrinsics.areEqual(entry.getKey(), this.key) && KotlinIntrinsics.areEqual(entry.getValue(), getValue());
    }

    @Override
    public final K getKey() {
        return (K) this.key;
    }

    @Override
    public V getValue() {
        return (V) this.value;
    }

    @Override
    public final int hashCode() {
        K key = this.key;
        // A null key or value contributes 0, so an entry with both null hashes to 0, as does one
        // whose key and value have equal hashes.
        int iHashCode = key == null ? 0 : key.hashCode();
        V value = getValue();
        return iHashCode ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public V setValue(V value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return this.key + "=" + getValue();
    }

    public ReadOnlyEntry(K k, V v) {
        this.key = k;
        this.value = v;
    }
}
