/*
 * Room migration from database version 8 to 9 that adds an integer run_in_foreground column to the
 * workspec table.
 */
package com.android.launcher3;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WorkSpecMigration8To9 extends Migration {
    public static final WorkSpecMigration8To9 INSTANCE = new WorkSpecMigration8To9();

    public WorkSpecMigration8To9() {
        super(8, 9);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // SQLite needs the DEFAULT 0 to add a NOT NULL column, since existing rows must get a
        // value.
        supportSQLiteDatabase.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }
}
