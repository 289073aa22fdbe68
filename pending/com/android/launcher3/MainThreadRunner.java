/*
 * Runs work on the main thread: inline when the caller is already on it, otherwise by posting to a
 * handler bound to the main looper.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadRunner {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ThreadDispatcher dispatcher = new ThreadDispatcher(1);

    public static void runOnMain(Runnable runnable) {
        if (ThreadUtils.isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
