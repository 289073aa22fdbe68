/*
 * Turns an in-memory ByteBuffer into a fetch result backed by a file source. The Factory casts the
 * source object to a ByteBuffer and pairs it with the options. fetch copies the bytes into a
 * DataBuffer and returns them as a FileSource under the app cache directory.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import com.google.android.gms.common.data.DataBuffer;
import coil.fetch.FetchResult;

public final class ByteBufferFetcher implements DataFetcher {
    public final ByteBuffer buffer;
    public final FetchOptions options;

    public static final class Factory implements DataFetcher.Factory<ByteBuffer> {
        @Override
        public final DataFetcher create(Object obj, FetchOptions options) {
            return new ByteBufferFetcher((ByteBuffer) obj, options);
        }
    }

    public ByteBufferFetcher(ByteBuffer byteBuffer, FetchOptions options) {
        this.buffer = byteBuffer;
        this.options = options;
    }

    @Override
    public final Object fetch(SuspendContinuation<? super FetchResult> continuation) {
        ByteBuffer data = this.buffer;
        DataBuffer dataBuffer;
        // The buffer's position is reset to 0 in the finally block, even if the write throws. This
        // lets the caller's ByteBuffer be read again from the start.
        try {
            dataBuffer = new DataBuffer();
            dataBuffer.write(data);
        } finally {
            ((Buffer) data).position(0);
        }
        Context context = this.options.context;
        Bitmap.Config[] configArr = BitmapConfigs.DEFAULT;
        File cacheDir = context.getCacheDir();
        // mkdirs creates the cache directory when absent, and its boolean result is ignored.
        cacheDir.mkdirs();
        return new DataSourceResult(new FileSource(dataBuffer, cacheDir, null), null, 2);
    }
}
