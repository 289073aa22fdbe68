/*
 * Holds four slots typed Object whose contents depend on the constructor used. The no-argument
 * constructor fills them with three BoundedIntArray(256, 0) and a 32-element SolverVariable array.
 * The Context constructor fills them with path, IO, data and bitmap loaders built on the
 * application context and the given executor. Code that reads a field must know which constructor
 * built the object.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Build;

public final class SolverCache {
    /**
     * Not final, unlike the other slots, so it can be replaced after construction.
     */
    public Object bitmapCache;
    public final Object dataCache;
    public final Object ioCache;
    public final Object pathCache;

    public SolverCache() {
        this.pathCache = new BoundedIntArray(256, 0);
        this.ioCache = new BoundedIntArray(256, 0);
        this.dataCache = new BoundedIntArray(256, 0);
        this.bitmapCache = new SolverVariable[32];
    }

    public SolverCache(Context context, MainThreadExecutor mainThreadExecutor) {
        Sync.checkNotNullParameter(context, "context");
        // Loaders get the application context rather than the passed one, so an Activity context
        // is not kept.
        Context applicationContext = context.getApplicationContext();
        Sync.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        PathLoader pathLoader = new PathLoader(applicationContext, mainThreadExecutor);
        Context applicationContext2 = context.getApplicationContext();
        Sync.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        IoLoader ioLoader = new IoLoader(applicationContext2, mainThreadExecutor);
        Context applicationContext3 = context.getApplicationContext();
        Sync.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
        String tag = SolverStrings.TAG;
        // Devices at API level 24 or later get DataLoaderApi24 and older ones get
        // LegacyDataLoader.
        DataLoader dataLoader = Build.VERSION.SDK_INT >= 24
                ? new DataLoaderApi24(applicationContext3, mainThreadExecutor)
                : new LegacyDataLoader(applicationContext3, mainThreadExecutor);
        Context applicationContext4 = context.getApplicationContext();
        Sync.checkNotNullExpressionValue(applicationContext4, "context.applicationContext");
        BitmapLoader bitmapLoader = new BitmapLoader(applicationContext4, mainThreadExecutor);
        this.pathCache = pathLoader;
        this.ioCache = ioLoader;
        this.dataCache = dataLoader;
        this.bitmapCache = bitmapLoader;
    }
}
