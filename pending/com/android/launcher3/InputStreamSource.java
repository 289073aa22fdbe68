/*
 * Adapts a blocking InputStream to an okio Source. Each read checks the timeout, then fills at
 * most the free tail of one writable segment of the sink buffer and updates the buffer's size.
 * Closing closes the stream. Any failure, checked or not, is rethrown unchanged.
 */
package com.android.launcher3;

import java.io.IOException;
import java.io.InputStream;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class InputStreamSource implements Source {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        KotlinIntrinsics.checkNotNullParameter(input, "input");
        KotlinIntrinsics.checkNotNullParameter(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final void close() {
        try {
            input.close();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final Timeout getTimeout() {
        return timeout;
    }

    @Override
    public final String toString() {
        return "source(" + input + ")";
    }

    @Override
    public final long read(SinkBuffer sink, long byteCount) {
        try {
            KotlinIntrinsics.checkNotNullParameter(sink, "sink");
            // A zero-byte request returns at once, without touching the timeout, the stream or the
            // buffer.
            if (byteCount == 0L) {
                return 0L;
            }
            if ((byteCount >= 0L ? 1 : 0) == 0) {
                String s = IntrinsicSizeModifiers.appendLong("byteCount < 0: ", byteCount);
                throw new IllegalArgumentException(s.toString());
            }
            try {
                timeout.throwIfReached();
                Segment segment = sink.writableSegment(1);
                // A single read never crosses the segment's end. For example, with limit 8000 and
                // byteCount 1000 it asks for min(1000, 192) = 192 bytes.
                int maxRead = (int) Math.min(byteCount, 8192 - segment.limit);
                int read = input.read(segment.data, segment.limit, maxRead);
                if (read == -1) {
                    // At end of stream, a segment that holds no data is unlinked from the buffer
                    // and recycled, so the buffer keeps no empty segment.
                    if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                    return -1L;
                }
                // The new bytes become visible only after limit and size both grow by the same
                // count, which keeps size equal to the data held in the segments.
                segment.limit += read;
                long oldSize = sink.size;
                long readCount = read;
                sink.size = oldSize + readCount;
                return readCount;
            } catch (AssertionError e) {
                // Some assertion errors signal an I/O failure and are wrapped as IOException. All
                // others propagate as they are.
                if (AnimationSpecs.isAssertionIoFailure(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Casting to the erased type parameter lets checked exceptions escape without being declared.
     * The return type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
