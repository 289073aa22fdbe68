/*
 * Adapts a task to Callable: call runs it once and returns null, so no result is carried.
 */
package com.android.launcher3;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable task;


    public RunnableCallable(TaskRunnable task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        task.run();
        return null;
    }
}
