/*
 * A map type that can also hand out an ImmutableMapBuilder from builder().
 */
package com.android.launcher3;

import java.util.Map;

public interface BuildableMap<K, V> extends Map, MapSupport {

    ImmutableMapBuilder builder();
}
