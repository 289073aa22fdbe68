/*
 * Callable that asks ResourceStore.loadResource to load the captured url into the captured store,
 * and returns null once that call returns.
 */
package com.android.launcher3;

import java.util.concurrent.Callable;

public final class StringCallable implements Callable {
    public final ResourceStore store;
    public final String url;

    public StringCallable(ResourceStore resourceStore, String str) {
        this.store = resourceStore;
        this.url = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ResourceStore.loadResource(this.store, this.url);
        return null;
    }
}
