/*
 * A Runnable that, when run, resumes the stored continuation with Unit directly on the given
 * dispatcher without dispatching again; both the continuation and the dispatcher are fixed at
 * construction.
 */
package com.android.launcher3;

import kotlin.Unit;

public final class ResumeRunnable implements Runnable {
    public final SuspendCallback continuation;
    public final TaskDispatcher dispatcher;

    public ResumeRunnable(ContinuationSink continuation, TaskDispatcher dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        this.continuation.resumeUndispatched(this.dispatcher, unit);
    }
}
