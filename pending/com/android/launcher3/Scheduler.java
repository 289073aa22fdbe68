/*
 * Declares scheduling operations: scheduling or attaching requests, creating tokens and jobs,
 * reading delays and the result, and starting, resetting or cancelling.
 */
package com.android.launcher3;

public interface Scheduler {
    ByteSink schedule(final ScheduleRequest request, final long delay);
    void reset();
    void attach(final ScheduleRequest request);
    long getDelay(final ScheduleToken token);
    ScheduledJob createJob(final ScheduleToken token);
    void start();
    ScheduleToken.Entry createToken(final boolean isDeltaTime);
    ScheduleResult getResult();
    void cancel();
}
