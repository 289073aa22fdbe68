/*
 * Unregisters the stored activity lifecycle callbacks from the given application when run, so the
 * removal can be posted or deferred as a task.
 */
package com.android.launcher3;

import android.app.Application;

public final class UnregisterCallbacksRunnable implements Runnable {
    public final Application application;
    public final ActivityTracker.LifecycleCallbacks callbacks;

    public UnregisterCallbacksRunnable(Application application, ActivityTracker.LifecycleCallbacks lifecycleCallbacks) {
        this.application = application;
        this.callbacks = lifecycleCallbacks;
    }

    @Override
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
