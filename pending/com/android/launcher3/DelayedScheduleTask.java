/*
 * A guarded task that, when run, schedules the held timer on the store's scheduler at the store's
 * current time plus a fixed delay.
 */
package com.android.launcher3;

public final class DelayedScheduleTask implements SyncGuard.Task {
    public final WorkStore owner;
    public final WorkTimer clock;
    public final long delay;

    public DelayedScheduleTask(WorkStore workStore, WorkTimer workTimer, long delay) {
        this.owner = workStore;
        this.clock = workTimer;
        this.delay = delay;
    }

    @Override
    public final Object run() {
        WorkStore owner = this.owner;
        // Time is read when the task runs, not when it is built, so the delay counts from the run.
        long nextTime = owner.timer.now() + this.delay;
        WorkTimer workTimer = this.clock;
        owner.scheduler.schedule(nextTime, workTimer);
        return null;
    }
}
