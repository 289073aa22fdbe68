/*
 * Captures the arguments for one ResourceLoader.load call so the load can be submitted as a
 * Callable and run later, for example by an executor. call() returns whatever load returns.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable {
    public final String resourcePath;
    public final Context appContext;
    public final ResourceRequest resolver;
    public final int targetSize;

    public ResourceLoadTask(String path, Context context, ResourceRequest resolver, int size) {
        this.resourcePath = path;
        this.appContext = context;
        this.resolver = resolver;
        this.targetSize = size;
    }

    @Override
    public final Object call() {
        // All four fields are final and set in the constructor, so every call() uses the same
        // values.
        return ResourceLoader.load(this.resourcePath, this.appContext, this.resolver, this.targetSize);
    }
}
