/*
 * Subscriber that feeds a wrapped channel: a delivered event closes the delegate without a cause,
 * and an error closes it with that throwable.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;
import com.google.firebase.events.Subscriber;

public final class ErrorReportingSubscriber<E> extends DelegatingChannel implements Subscriber<E> {
    @Override
    public final boolean isCancelled() {
        return super.isCancelled();
    }

    @Override
    public final void onNext(Object obj) {
        this.delegate.tryClose(null);
    }

    public ErrorReportingSubscriber(CoroutineContext coroutineContext, Channel channel) {
        super(coroutineContext, channel);
    }

    @Override
    public final void onError(Throwable th, boolean z) {
        // When tryClose fails and z is false, the throwable goes to std.handleException with this
        // context instead of being dropped.
        if (!this.delegate.tryClose(th) && !z) {
            std.handleException(this.context, th);
        }
    }
}
