/*
 * Holds a coroutine starter and a map of cache entries keyed by CacheKey.
 */
package com.android.launcher3;

public final class CacheRegistry {
    public final CoroutineStarter coroutineStarter = new CoroutineStarter();
    public final EntryMap<CacheKey, CacheEntry> cache = new EntryMap<>();
}
