package com.android.launcher3;

public final class ClearingRunnable implements Runnable {
    public Runnable delegate;

    /**
     * Wraps a task that can run only once; a second run finds a null delegate.
     */
    public ClearingRunnable(QueuedTask runnable) {
        delegate = runnable;
    }

    // Runs the wrapped task once, drops it and wakes threads waiting on this object.
    @Override
    public final void run() {
        // The lock is held across the run so waiters wake only after the task has finished.
        synchronized (this) {
            delegate.run();
            delegate = null;
            this.notifyAll();
        }
    }
}
