package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Runs a task on each broadcast it receives: the smartspace's minute tick, which refreshes it.
 */
public final class TaskBroadcastReceiver extends BroadcastReceiver {
    private final Runnable task;

    public TaskBroadcastReceiver(Runnable task) {
        this.task = task;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context and intent are ignored, so any broadcast the receiver is registered for runs
        // the task once.
        task.run();
    }
}
