package com.android.launcher3;

import android.os.Looper;
import android.os.MessageQueue;

// Clears the flag and notifies the lock once the looper's queue goes idle.
public final class IdleWaiter implements MessageQueue.IdleHandler, Runnable {
    public final Object lock;
    public boolean idle;

    /**
     * The flag starts true and is cleared only by queueIdle.
     */
    public IdleWaiter(Object lock, Looper looper) {
        this.lock = lock;
        this.idle = true;
        if (SdkFlags.LOOPER_QUEUE_AVAILABLE) {
            LooperHelper.queueOf(looper).addIdleHandler(this);
        } else {
            // Register from the looper's own thread instead
            new LooperExecutor(looper).execute(this);
        }
    }

    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        // Waiters must hold the same lock and re-check the flag, because notify wakes only one
        // thread.
        synchronized (lock) {
            idle = false;
            lock.notify();
        }
        // Returning false removes the handler after its first idle callback.
        return false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Looper.myQueue().addIdleHandler(this);
    }
}
