/*
 * Transaction task that marks the given work spec ids as enqueued and then schedules an alarm
 * through the same DAO, at the database clock's current time plus a fixed delay.
 */
package com.android.launcher3;

import androidx.work.impl.model.WorkSpecDao;

public final class EnqueueWorkCallable implements TransactionRunner.Task {

    public final WorkDatabase2 database;
    public final Iterable workSpecIds;
    public final WorkTimer timer;
    public final long delayMillis;

    public EnqueueWorkCallable(
            final WorkDatabase2 database,
            final Iterable workSpecIds,
            final WorkTimer timer,
            final long delayMillis) {
        this.database = database;
        this.workSpecIds = workSpecIds;
        this.timer = timer;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object call() {
        final WorkDatabase2 database = this.database;
        final WorkSpecDao workSpecDao = database.workSpecDao;
        workSpecDao.markEnqueued(workSpecIds);
        // The trigger time is absolute: with currentTimeMillis 1000 and delayMillis 500, the alarm
        // is set for 1500.
        workSpecDao.scheduleAlarm(database.clock.currentTimeMillis() + delayMillis, this.timer);
        return null;
    }
}
