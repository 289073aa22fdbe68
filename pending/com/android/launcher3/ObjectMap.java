/*
 * A cache type whose keys are Object and values are CacheValue.
 */
package com.android.launcher3;

public final class ObjectMap extends AbstractCache<Object, CacheValue> {
}
