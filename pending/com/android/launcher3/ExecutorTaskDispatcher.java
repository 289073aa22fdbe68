/*
 * Dispatches each request by handing the executor a DispatchRunnable built from this dispatcher,
 * the request and kind 1, so the work runs wherever the executor runs it, not on the caller's
 * thread.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;
import okhttp3.Request;

public final class ExecutorTaskDispatcher implements TaskDispatcher {
    public final Executor executor;
    public final CallbackSource source;
    public final ActionListener listener;

    public ExecutorTaskDispatcher(Executor executor, CallbackSource callbackSource, ActionListener actionListener) {
        this.executor = executor;
        this.source = callbackSource;
        this.listener = actionListener;
    }

    @Override
    public final void dispatch(Request request) {
        this.executor.execute(new DispatchRunnable(this, request, 1));
    }
}
