package com.android.launcher3;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * A bounded cache whose entries are kept in insertion order.
 *
 * @param <K> The key type of the cache.
 * @param <V> The value type of the cache.
 */
public abstract class AbstractCache<K, V> {
    public final int maxSize = 1024;
    public final LinkedList entries = new LinkedList();

    /**
     * Removes the oldest entries until at most {@code size} remain and releases them
     * outside the lock.
     */
    public final void trimToSize(int size) {
        ArrayList<Object> list = new ArrayList<>();
        synchronized (this) {
            // Removes oldest first; a size of zero or less empties the list.
            while (this.entries.size() > size && !this.entries.isEmpty()) {
                Object removeAt = this.entries.remove(0);
                if (removeAt != null) {
                    list.add(removeAt);
                }
            }
        }
        // Release happens after the lock is dropped, so release callbacks cannot deadlock on this
        // cache.
        for (Object cacheValue : list) {
            if (cacheValue != null) {
                ((CacheValue) cacheValue).release();
            }
        }
    }
}
