/*
 * A Map that also exposes a fallback value through getFallback.
 */
package com.android.launcher3;

import java.util.Map;

public interface CacheMap<K, V> extends Map<K, V>, MapMarker {
   Object getFallback();
}
