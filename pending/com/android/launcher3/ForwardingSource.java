package com.android.launcher3;

import okio.Source;
import okio.Timeout;

/**
 * A [Source] which forwards all calls to another [Source]. Subclasses can override methods to
 * add behavior to the underlying source.
 */
public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(final Source delegate) {
        KotlinIntrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public long read(SinkBuffer sink, long byteCount) {
        KotlinIntrinsics.checkNotNullParameter(sink, "sink");
        return delegate.read(sink, byteCount);
    }

    /**
     * Final, so a subclass cannot swap the timeout; callers always see the delegate's timeout.
     */
    @Override
    final public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    final public String toString() {
        // Prints the runtime class and delegate, e.g. "LoggingSource(inner)" for a subclass
        // wrapping inner.
        return getClass().getSimpleName() + '(' + delegate + ')';
    }
}
