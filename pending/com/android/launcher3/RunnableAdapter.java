/*
 * Adapts a LaunchedAppTracker to Listener2, so each run() calls target.save().
 */
package com.android.launcher3;

public final class RunnableAdapter implements Listener2 {
    public final LaunchedAppTracker target;

    public RunnableAdapter(LaunchedAppTracker target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.save();
    }
}
