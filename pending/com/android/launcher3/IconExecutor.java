/*
 * Passes the main looper to MainThreadHandler, so work given to this executor runs on the main
 * thread.
 */
package com.android.launcher3;

import android.os.Looper;

public final class IconExecutor extends MainThreadHandler {

    public IconExecutor() {
        super(Looper.getMainLooper());
    }
}
