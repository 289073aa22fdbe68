/*
 * Closing fetches a ScopeMap from bitmapPoolProvider and closes that map.
 */
package com.android.launcher3;

import java.io.Closeable;
import java.io.IOException;
import androidx.compose.runtime.collection.ScopeMap;

public abstract class CloseableDelegate implements Closeable {
    @Override // java.io.Closeable
    public final void close() throws IOException {
        // The runtime object must be an ImageLoaderComponent, or this cast throws.
        ScopeMap scopeMap = (ScopeMap) ((ImageLoaderComponent) this).bitmapPoolProvider.get();
        scopeMap.close();
    }
}
