/*
 * Defers adding a captured entry to a cache: run casts the held source to Source and adds the
 * entry to that cache.
 */
package com.android.launcher3;

public final class CacheEntryRunnable implements Listener2 {
    public final SourceHolder source;
    public final Context2 entry;

    public CacheEntryRunnable(SourceHolder sourceHolder, Context2 context2) {
        this.source = sourceHolder;
        this.entry = context2;
    }

	@Override
    public final void run() {
        ((Source) this.source).getCache().add(this.entry);
    }
	
}
