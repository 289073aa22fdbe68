/*
 * Starts a worker once a prerequisite future has completed, routing the outcome into the wrapper's
 * completer.
 */
package com.android.launcher3;

import androidx.work.impl.WorkerWrapper;

public final class StartWorkRunnable implements Runnable {
    public final WorkerWrapper wrapper;
    public final ListenableFuture future;

    public StartWorkRunnable(WorkerWrapper workerWrapper, SettableWorkFuture workFuture) {
        this.wrapper = workerWrapper;
        this.future = workFuture;
    }

    @Override
    public final void run() {
        // Nothing runs if the completer already holds a cancellation.
        if (!(this.wrapper.completer.result instanceof Completer.Cancelled)) {
            try {
                // get blocks until the future finishes. If it fails, or startWork throws, the
                // Throwable is stored in the completer instead of propagating.
                this.future.get();
                Logger.get().debug(WorkerWrapper.TAG, "Starting work for " + this.wrapper.workSpec.id);
                WorkerWrapper workerWrapper = this.wrapper;
                workerWrapper.completer.set(workerWrapper.worker.startWork());
            } catch (Throwable th) {
                this.wrapper.completer.setException(th);
            }
        }
    }
}
