/*
 * Stores a runnable with its initial delay, period and time unit, all set once in the constructor.
 * Each schedule call wraps the runnable with the owner and the scheduler context, then submits it
 * to the owner's executor to repeat at a fixed rate.
 */
package com.android.launcher3;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.tasks.Tasks;

public final class FixedRateTask implements Tasks.ScheduleFactory {
    public final long initialDelay;
    public final SchedulerOwner owner;
    public final Runnable task;

    public final TimeUnit unit;

    public final long period;

    public FixedRateTask(SchedulerOwner schedulerOwner, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        this.owner = schedulerOwner;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    /**
     * Runs task on the owner's executor every period, first after initialDelay, both in unit.
     * period must be positive, or scheduleAtFixedRate throws IllegalArgumentException.
     */
    @Override
    public final ScheduledFuture schedule(Tasks.SchedulerContext tasksSchedulerContext) {
        // The executor runs this wrapper rather than task directly, so every repetition goes
        // through IconEndAction.
        IconEndAction iconEndAction = new IconEndAction(this.owner, this.task, tasksSchedulerContext, 1);
        long delay = this.initialDelay;
        long rate = this.period;
        TimeUnit timeUnit = this.unit;
        // The returned future can be used to cancel the repeating runs.
        return this.owner.executor.scheduleAtFixedRate(iconEndAction, delay, rate, timeUnit);
    }
}
