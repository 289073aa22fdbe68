/*
 * Wraps an in-memory bitmap as a fetch result. The factory builds one fetcher per bitmap and its
 * options, and fetch returns at once with an IconKey holding the bitmap as a BitmapDrawable,
 * ignoring the continuation.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import kotlin.coroutines.Continuation;
import coil.fetch.FetchResult;

public final class BitmapFetcher implements DataFetcher {

    public final Bitmap bitmap;
    public final FetchOptions options;
    public BitmapFetcher(Bitmap bitmap, FetchOptions options) {
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        // Building the drawable with the options' context resources gives it that context's
        // display density.
        BitmapDrawable drawable = new BitmapDrawable(options.context.getResources(), bitmap);
        return new IconKey(drawable, false, 2);
    }

    public static final class BitmapFetcherFactory implements DataFetcher.Factory<Bitmap> {
        @Override
        public final DataFetcher create(Bitmap data, FetchOptions options) {
            return new BitmapFetcher(data, options);
        }
    }

}
