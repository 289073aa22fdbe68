/*
 * Executor that posts each command to the outer object's main-looper handler, so commands run
 * later on the main thread.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final MainThreadExecutor outer;

    public HandlerExecutor(MainThreadExecutor outer) {
        this.outer = outer;
    }

    @Override
    public final void execute(Runnable command) {
        outer.mainHandler.post(command);
    }
}
