/*
 * Executor that queues each runnable through a handler bound to the main looper, so tasks run on
 * the main thread.
 */
package com.android.launcher3;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    public MainThreadExecutor2() {
        handler = new LooperHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }

    public final LooperHandler handler;
}
