/*
 * Room migration from schema version 11 to 12. It adds a non-null integer column,
 * out_of_quota_policy, to the workspec table, and the default 0 fills existing rows.
 */
package com.android.launcher3;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WorkDatabaseMigration11To12 extends Migration {
    public static final WorkDatabaseMigration11To12 INSTANCE = new WorkDatabaseMigration11To12();

    public WorkDatabaseMigration11To12() {
        super(11, 12);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }
}
