/*
 * Wraps another okio Source so each read and close runs inside an AsyncTimeout. Both methods call
 * enter() before delegating and exit() afterwards, and a true result from exit() means the timeout
 * elapsed, so the call fails with the timeout's exception. Checked exceptions leave through
 * rethrow.
 */
package com.android.launcher3;

import java.io.IOException;
import okio.AsyncTimeout;
import kotlin.jvm.internal.Intrinsics;
import okio.SocketAsyncTimeout;
import okio.Source;
import okio.Timeout;
import kotlin.Unit;

public final class AsyncTimeoutSource implements Source {
    public final Source delegate;
    public final AsyncTimeout timeout;

    public AsyncTimeoutSource(SocketAsyncTimeout timeout, InputStreamSource source) {
        this.timeout = timeout;
        this.delegate = source;
    }

    @Override
    public final void close() {
        try {
            Source delegate = this.delegate;
            AsyncTimeout asyncTimeout = this.timeout;
            // Arms the timeout before the delegate call, so a blocking close can be interrupted
            // once the deadline passes.
            asyncTimeout.enter();
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    delegate.close();
                    Unit unit = Unit.INSTANCE;
                } catch (IOException e) {
                    // An IOException during a timed-out call is wrapped as the timeout exception
                    // with the original as cause; otherwise it is rethrown unchanged.
                    throw asyncTimeout.exit()
                            ? asyncTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                // Any other throwable still exits the timeout, so it is never left armed after the
                // call ends.
                asyncTimeout.exit();
                throw e;
            }
            // Even a successful close counts as a failure when the timeout fired during it.
            if (asyncTimeout.exit()) {
                throw asyncTimeout.newTimeoutException(null);
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions pass through a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.source(" + this.delegate + ")";
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            Source delegate = this.delegate;
            AsyncTimeout asyncTimeout = this.timeout;
            // Each read is timed separately: enter here, exit once the delegate returns or throws.
            asyncTimeout.enter();
            long result;
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    result = delegate.read(sink, byteCount);
                } catch (IOException e) {
                    throw asyncTimeout.exit()
                            ? asyncTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                asyncTimeout.exit();
                throw e;
            }
            // A read that completed after the deadline is still reported as a timeout, and its
            // byte count is discarded.
            if (asyncTimeout.exit()) {
                throw asyncTimeout.newTimeoutException(null);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
