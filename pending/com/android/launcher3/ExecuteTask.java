/*
 * Runs a queued task by taking its owner's target as an ExecutorHolder, wrapping this task in a
 * callback and submitting a runnable that holds both to that holder's executor.
 */
package com.android.launcher3;

public final class ExecuteTask extends QueuedTask {
    public final TaskOwner owner;

    public ExecuteTask(TaskOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The cast throws ClassCastException if the owner's target is any other type, and this
        // happens before anything is submitted.
        ExecutorHolder holder = (ExecutorHolder)this.owner.target;
        TaskCallback callback = new TaskCallback(this);
        ExecuteRunnable runnable = new ExecuteRunnable(holder, callback);
        holder.executor.execute(runnable);
    }
}
