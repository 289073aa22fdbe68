/*
 * Runs submitted tasks strictly one after another on the executor by chaining each onto the tail
 * of the previous one. Each submit call takes the lock, chains the task after lastTask, moves the
 * tail to a result-discarding continuation of it, and returns the task's own request so the caller
 * still gets its result.
 */
package com.android.launcher3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import okhttp3.Request;

public final class SequentialTaskQueue {
    public Request<Void> lastTask;
    public final ThreadLocal<Boolean> inExecutorThread;
    public final Object lock;
    public final Executor executor;

    public SequentialTaskQueue(Executor executor) {
        lock = new Object();
        // Starting from an already completed request lets the first submitted task run at once.
        lastTask = Requests.completed(null);
        inExecutorThread = new ThreadLocal<>();
        this.executor = executor;

        // Marks the executor's own thread so callers can tell whether they already run on it.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                inExecutorThread.set(Boolean.TRUE);
            }
        });
    }

    public final <T> Request<T> submit(Callable<T> task) {
        // Reading and replacing lastTask under one lock keeps two concurrent submits from chaining
        // onto the same tail.
        synchronized (lock) {
            Request submitted = lastTask.continueWith(executor, new CallableContinuation(task));
            DiscardResultContinuation discardResult = new DiscardResultContinuation();
            // The next task chains after this continuation rather than after the task itself, so
            // it waits for this one and its type does not depend on T.
            Request<Void> newTail = submitted.continueWith(executor, discardResult);

            lastTask = newTail;
            return submitted;
        }
    }

    public final <T> Request<T> submitAsync(Callable<Request<T>> task) {
        synchronized (lock) {
            // The task returns a request of its own, so the chained request completes with that
            // inner request's result.
            Request submitted = lastTask.continueWithRequest(executor, new CallableContinuation(task));
            DiscardResultContinuation discardResult = new DiscardResultContinuation();
            Request<Void> newTail = submitted.continueWith(executor, discardResult);

            lastTask = newTail;
            return submitted;
        }
    }
}
