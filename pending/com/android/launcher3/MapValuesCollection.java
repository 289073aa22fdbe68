/*
 * Read-only view over a TrieHashMap's values that stores no copy. Size, membership and iteration
 * each query the map when called.
 */
package com.android.launcher3;

import java.util.Iterator;
import kotlin.collections.AbstractCollection;

public final class MapValuesCollection<K, V> extends AbstractCollection<V> {
   public final TrieHashMap<K, V> map;

   public MapValuesCollection(TrieHashMap<K, V> map) {
      super();
      KotlinIntrinsics.checkNotNullParameter(map, "map");
      this.map = map;
   }

   @Override
   public final boolean contains(Object value) {
      return this.map.containsValue(value);
   }

   @Override
   public final int getSize() {
      TrieHashMap<K, V> backingMap = this.map;
      backingMap.getClass();
      // Reads the size field directly instead of counting entries.
      return backingMap.size;
   }

   @Override
   public final Iterator<V> iterator() {
      // Each call starts a new iterator from the map's current root.
      return new HashMapValuesIterator<>(this.map.root);
   }
}
