/*
 * Supplies one shared CacheFileProvider on demand. The first invoke builds it, rooted in a
 * directory resolved under the app's cache directory, and stores it in BitmapCacheStore; later
 * calls return the stored instance.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class BitmapCacheFactory extends LambdaBase implements NullaryFunction {
    public final CacheSetup.ContextHolder contextHolder;

    public BitmapCacheFactory(CacheSetup.ContextHolder contextHolder) {
        super(0);
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object invoke() {
        BitmapCacheStore store = BitmapCacheStore.INSTANCE;
        Context context = this.contextHolder.context;
        CacheFileProvider cache;
        // Locking the store makes the null check and the assignment one step, so concurrent first
        // calls build only one provider.
        synchronized (store) {
            cache = BitmapCacheStore.cache;
            if (cache == null) {
                CacheConfig.Builder builder = new CacheConfig.Builder();
                Bitmap.Config[] configs = BitmapConfigs.SUPPORTED;
                File cacheDir = context.getCacheDir();
                // Creates the cache directory if it is absent before the cache path is resolved
                // from it.
                cacheDir.mkdirs();
                File file = FilePaths.resolveCacheDir(cacheDir);
                String separator = StoragePath.SEPARATOR;
                builder.directory = StoragePath.Companion.fromFile(file);
                cache = builder.build();
                BitmapCacheStore.cache = cache;
            }
        }
        return cache;
    }
}
