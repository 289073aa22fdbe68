/*
 * Wraps each element of a Vector in a VectorItem sized by the given width and height, in index
 * order, and serves the items by position; get throws IndexOutOfBoundsException outside 0 to size
 * minus one.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Vector;

public final class VectorItemProvider implements IndexedProvider {
   public final ArrayList<VectorItem> items;

   public VectorItemProvider(float width, float height, Vector vector) {
      IndexRange indices = RangeUtils.until(0, vector.size());
      ArrayList<VectorItem> list = new ArrayList<>(ListUtils.collectionSizeOrDefault(indices, 10));
      RangeIterator iterator = indices.iterator();
      while (iterator.hasNext) {
         int index = iterator.nextInt();
         list.add(new VectorItem(width, height, vector.get(index)));
      }

      this.items = list;
   }

   @Override
   public final IndexedItem get(int index) {
      return this.items.get(index);
   }
}
