/*
 * Creates one measured item from its type, key, span, id and contained placeable entries.
 */
package com.android.launcher3;

import java.util.List;

public interface ItemFactory {
    MeasuredItem create(int type, Object key, int span, int id, List<? extends PlaceableEntry> items);
}
