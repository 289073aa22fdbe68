/*
 * Wraps a ByteSink so that each write, flush and close runs inside an okio AsyncTimeout. write
 * splits the requested byte count into chunks at segment boundaries and brackets each chunk with
 * enter and exit. When exit reports that the timeout fired, an IOException is wrapped with
 * newTimeoutException, and a call that finished normally still throws a new timeout exception.
 * Every throwable is rethrown through sneakyThrow, so checked exceptions leave without being
 * declared.
 */
package com.android.launcher3;

import java.io.IOException;
import okio.AsyncTimeout;
import okio.Timeout;
import kotlin.Unit;

public final class AsyncTimeoutSink implements ByteSink {
    public final AsyncTimeout timeout;
    public final ByteSink sink;

    public AsyncTimeoutSink(StreamAsyncTimeout asyncTimeout, Sink sink) {
        this.timeout = asyncTimeout;
        this.sink = sink;
    }

    @Override // com.android.launcher3.ByteSink
    public final void write(SinkBuffer sinkBuffer, long j) {
        try {
            Sync.checkNotNullParameter(sinkBuffer, "source");
            // Rejects a byte count that is negative or larger than the buffer size.
            ActionFactory.checkOffsetAndCount(sinkBuffer.size, 0L, j);
            long j2 = j;
            // Each pass picks a chunk by walking segments from sinkBuffer.head.
            while (j2 > 0) {
                Segment segment = sinkBuffer.head;
                long j3 = 0;
                while (true) {
                    Sync.checkNotNull(segment);
                    // Whole segments are added until the total reaches 65536 or the remaining
                    // count, so a chunk ends at the first segment boundary at or past 64 KiB; with
                    // full 8192-byte segments and j of 100000, the first chunk is 65536 and 34464
                    // bytes remain.
                    if (j3 < 65536) {
                        j3 += segment.limit - segment.pos;
                        if (j3 < j2) {
                            segment = segment.next;
                        } else {
                            // Caps the last chunk at the bytes still owed.
                            j3 = j2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                ByteSink byteSink = this.sink;
                AsyncTimeout asyncTimeout = this.timeout;
                // enter must come before the downstream call and every path must reach exit.
                asyncTimeout.enter();
                try {
                    try {
                        // Keeps the IOException handler valid; the sink may throw it undeclared.
                        if (false) {
                            throw (IOException) null;
                        }
                        byteSink.write(sinkBuffer, j3);
                        Unit unit = Unit.INSTANCE;
                    } catch (IOException e) {
                        // An IOException becomes a timeout exception only if the timeout fired
                        // while the write ran.
                        throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable th) {
                    // Every throwable from the block, including the one rethrown just above,
                    // reaches here, and exit is called before it propagates.
                    asyncTimeout.exit();
                    throw th;
                }
                // A write that returned normally after the deadline still fails with a timeout
                // exception that has no cause.
                if (asyncTimeout.exit()) {
                    throw asyncTimeout.newTimeoutException(null);
                }
                j2 -= j3;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.android.launcher3.ByteSink
    public final void close() {
        try {
            ByteSink byteSink = this.sink;
            AsyncTimeout asyncTimeout = this.timeout;
            asyncTimeout.enter();
            try {
                try {
                    // Keeps the IOException handler valid; the sink may throw it undeclared.
                    if (false) {
                        throw (IOException) null;
                    }
                    // close follows the same enter, exit and timeout rules as each write chunk.
                    byteSink.close();
                    Unit unit = Unit.INSTANCE;
                } catch (IOException e) {
                    throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                asyncTimeout.exit();
                throw th;
            }
            if (asyncTimeout.exit()) {
                throw asyncTimeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.android.launcher3.ByteSink
    public final void flush() {
        try {
            ByteSink byteSink = this.sink;
            AsyncTimeout asyncTimeout = this.timeout;
            asyncTimeout.enter();
            try {
                try {
                    // Keeps the IOException handler valid; the sink may throw it undeclared.
                    if (false) {
                        throw (IOException) null;
                    }
                    // flush follows the same enter, exit and timeout rules as each write chunk.
                    byteSink.flush();
                    Unit unit = Unit.INSTANCE;
                } catch (IOException e) {
                    throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                asyncTimeout.exit();
                throw th;
            }
            if (asyncTimeout.exit()) {
                throw asyncTimeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.android.launcher3.ByteSink
    public final Timeout timeout() {
        return this.timeout;
    }

    public final String toString() {
        return "AsyncTimeout.sink(" + this.sink + ')';
    }

    /* Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
