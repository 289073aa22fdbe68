/*
 * Holds the arguments for a repeating fixed-delay job and, when schedule() is called, submits it
 * to the owner's scheduledExecutor. The task is wrapped in a ScheduledTaskRunnable together with
 * the supplied scheduler context.
 */
package com.android.launcher3;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelaySchedule implements ResolvableScheduledFuture.ScheduleFactory {
  public final SchedulerOwner owner;
  public final Runnable task;
  public final long initialDelay;
  public final long period;
  public final TimeUnit timeUnit;

  public FixedDelaySchedule(SchedulerOwner owner, Runnable task, long initialDelay, long period, TimeUnit timeUnit) {
    this.owner = owner;
    this.task = task;
    this.initialDelay = initialDelay;
    this.period = period;
    this.timeUnit = timeUnit;
  }

  @Override
  public final ScheduledFuture schedule(ResolvableScheduledFuture.SchedulerContext schedulerContext) {
    long initialDelay = this.initialDelay;
    long period = this.period;
    TimeUnit timeUnit = this.timeUnit;

    // With a fixed delay, each period is counted from the end of one run. For example,
    // initialDelay 5 and period 10 in seconds start the first run at 5 s and each later run 10 s
    // after the previous one finishes.
    ScheduledFuture future = this.owner.scheduledExecutor.scheduleWithFixedDelay(
        new ScheduledTaskRunnable(this.owner, this.task, schedulerContext, 1),
        initialDelay, period, timeUnit);

    return future;
  }
}
