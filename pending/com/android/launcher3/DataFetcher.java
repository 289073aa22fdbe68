/*
 * Contract for asynchronous fetchers and the factories that build one from a source object and
 * options.
 */
package com.android.launcher3;

import coil.fetch.FetchResult;

public interface DataFetcher {

    public interface Factory<T> {
        DataFetcher create(Object obj, FetchOptions options);
    }

    Object fetch(SuspendContinuation<? super FetchResult> continuation);
}
