/*
 * Lazily builds one shared ContextBoundCache on the first request and returns that same instance
 * to every later caller, with creation guarded by the singleton's monitor.
 */
package com.android.launcher3;

import android.content.Context;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();
    public ContextBoundCache cache = null;

    public static ContextBoundCache getCache(Context context) {
        CacheHolder cacheHolder = INSTANCE;
        ContextBoundCache contextBoundCache;
        synchronized (cacheHolder) {
            // Once the cache exists, later calls ignore their context argument.
            if (cacheHolder.cache == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                cacheHolder.cache = new ContextBoundCache(context);
            }
            contextBoundCache = cacheHolder.cache;
        }
        return contextBoundCache;
    }
}
