/*
 * Cancels a pending task by asking the owner's handler to remove queued posts of the exact
 * Runnable captured at construction.
 */
package com.android.launcher3;

public final class RunnableCanceller implements Cancellable {
    public final CallbackHost owner;
    public final Runnable task;

    public RunnableCanceller(CallbackHost handler, Runnable task) {
        this.owner = handler;
        this.task = task;
    }

    @Override
    public void cancel() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
