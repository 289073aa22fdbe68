/*
 * Keeps one WorkDatabase reference in a final field set at construction.
 */
package com.android.launcher3;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase database;

    public WorkDatabaseHolder(WorkDatabase workDatabase) {
        this.database = workDatabase;
    }
}
