/*
 * An Executor that posts each runnable to the held Handler, so tasks run later on that handler's
 * thread in posting order.
 */
package com.android.launcher3;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerPostExecutor implements Executor {
    public final Handler handler;

    public HandlerPostExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
