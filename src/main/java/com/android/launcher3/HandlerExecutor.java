/*
 * ExecutorService backed by an Android Handler. Execute runs a command at once when called on the
 * handler's looper thread and otherwise posts it to that looper. It never reports shutdown or
 * termination, and its lifecycle methods throw UnsupportedOperationException.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

public class HandlerExecutor extends AbstractExecutorService {
    public final Handler handler;

    @Override
    public final boolean isShutdown() {
        return false;
    }

    @Override
    public final boolean isTerminated() {
        return false;
    }

    public HandlerExecutor(Looper looper) {
        Looper myLooper;
        // A null looper falls back to the constructing thread's looper.
        if (looper != null) {
            myLooper = looper;
        } else {
            myLooper = Looper.myLooper();
        }
        this.handler = new Handler(myLooper);
    }

    @Override
    public final void execute(Runnable command) {
        // Calls on the looper's own thread run synchronously, so the command finishes before
        // execute returns; calls from other threads are queued and run later.
        if (this.handler.getLooper() == Looper.myLooper()) {
            command.run();
        } else {
            this.handler.post(command);
        }
    }

    @Override
    @Deprecated
    public final void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }
}
