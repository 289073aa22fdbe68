/*
 * Holds a scheduled task so it can be passed around as a Runnable.
 */
package com.android.launcher3;

public final class TaskRunnable implements Runnable {
    public final ScheduledTask task;

    public TaskRunnable(TaskScheduler scheduler, ScheduledTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        throw null;
    }
}
