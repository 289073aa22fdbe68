/*
 * Exposes a main-looper Handler together with an Executor view of it, while its own execute sends
 * work to a ServiceExecutor wrapping the given ExecutorService.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class MainThreadExecutor implements TaskExecutor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Passing this is valid here because mainHandler is initialized first.
     */
    public final HandlerExecutor handlerExecutor = new HandlerExecutor(this);

    public final ServiceExecutor serviceExecutor;

    public MainThreadExecutor(ExecutorService executor) {
        serviceExecutor = new ServiceExecutor(executor);
    }

    public final void execute(Runnable command) {
        serviceExecutor.execute(command);
    }
}
