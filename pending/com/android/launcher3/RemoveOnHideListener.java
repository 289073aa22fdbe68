/*
 * Reacts to view state changes. When a view turns inactive, it runs AppStateUpdater.update with
 * the stored application on the main thread. The update runs inline if the caller is already on
 * that thread; otherwise it is posted through the shared main-thread handler.
 */
package com.android.launcher3;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class RemoveOnHideListener implements ViewStateListener {
    public final Application application;

    public RemoveOnHideListener(Application application) {
        this.application = application;
    }

    @Override
    public final void onViewStateChanged(View view, boolean active) {
        NullChecks.checkParameterNotNull(view, "view");
        // Only the change to inactive starts an update; activation does nothing.
        if (!active) {
            dispatch(view);
        }
    }

    public final void dispatch(View view) {
        NullChecks.checkParameterNotNull(view, "it");
        LazyValue lazyHandler = MainThreadHandler.handler;
        Looper mainLooper = Looper.getMainLooper();
        NullChecks.checkExpressionNotNull(mainLooper, "Looper.getMainLooper()");
        // Run directly on the main thread, otherwise post to the main handler.
        if ((mainLooper.getThread() == Thread.currentThread() ? 1 : 0) != 0) {
            AppStateUpdater.update(application);
        } else {
            ((Handler) MainThreadHandler.handler.getValue()).post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    AppStateUpdater.update(RemoveOnHideListener.this.application);
                }
            });
        }
    }
}
