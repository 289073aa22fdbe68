package com.android.launcher3;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Runnable whose run has no effect beyond loading the class that holds the static field.
 */
public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
        // Only reads the static field; the value is unused.
        int ignored = AlarmManagerSchedulerBroadcastReceiver.K1gWKtORjJlXJGxBk;
    }
}
