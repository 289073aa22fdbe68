/*
 * Builds the bitmap cache and its callbacks for a set of icon-pack dependencies, sizing the cache
 * as a share of the app's memory class. It takes 15% on low-RAM devices and 20% otherwise. It
 * reads the large or normal memory class depending on the large-heap flag and converts megabytes
 * to bytes. The result is an LruBitmapCache, or a NoOpBitmapCache when the size is not positive,
 * returned with its callbacks.
 */
package com.android.launcher3;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapCacheFactory2 extends Lambda implements Function0 {
    public final IconPackProvider.Dependencies owner;

    public BitmapCacheFactory2(IconPackProvider.Dependencies dependencies) {
        super(0);
        this.owner = dependencies;
    }

    @Override
    public final Object invoke() {
        double d;
        IconPackProvider.Dependencies dependencies = this.owner;
        Context context = dependencies.context;
        Bitmap.Config[] configs = BitmapConfigs.SUPPORTED;

        // Share of the app's memory class used for the cache
        try {
            Object systemService = SystemServices.getSystemService(context, ActivityManager.class);
            Intrinsics.checkNotNull(systemService);
            if (((ActivityManager) systemService).isLowRamDevice()) {
                d = 0.15;
            } else {
                d = 0.2;
            }
        } catch (Exception e) {
            // A failed or null ActivityManager lookup falls back to the normal 20% share.
            d = 0.2;
        }
        // The same callbacks instance goes to the cache and into the returned CachePair.
        CacheCallbacks cacheCallbacks = new CacheCallbacks();

        // i first holds the large-heap flag and is then overwritten with the cache size in bytes.
        int i = 0;
        if (d > 0.0d) {
            Bitmap.Config[] configs2 = BitmapConfigs.SUPPORTED;
            // 256 MB is used when the memory class cannot be read.
            int memoryClass = 256;
            try {
                Object systemService2 = SystemServices.getSystemService(context, ActivityManager.class);
                Intrinsics.checkNotNull(systemService2);
                ActivityManager activityManager = (ActivityManager) systemService2;
                // ApplicationInfo.FLAG_LARGE_HEAP
                if ((context.getApplicationInfo().flags & 1048576) != 0) {
                    i = 1;
                }
                if (i != 0) {
                    memoryClass = activityManager.getLargeMemoryClass();
                } else {
                    memoryClass = activityManager.getMemoryClass();
                }
            } catch (Exception e) {
            }
            // Memory class is in megabytes; convert to bytes
            double kilobyte = 1024;
            // For example, 0.2 × 256 × 1024 × 1024 = 53,687,091.2, truncated to 53,687,091 bytes.
            i = (int) (d * memoryClass * kilobyte * kilobyte);
        }
        BitmapCache lruBitmapCache = i > 0 ? new LruBitmapCache(i, cacheCallbacks) : new NoOpBitmapCache(cacheCallbacks);

        return new CachePair(lruBitmapCache, cacheCallbacks);
    }
}
