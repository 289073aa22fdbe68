/*
 * Room schema migration from version 4 to 5 that adds two non-null integer columns to the workspec
 * table, each defaulting to -1. The instance field holds one shared copy.
 */
package com.android.launcher3;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration4To5 extends Migration {

    public static final Migration4To5 instance = new Migration4To5();

    public Migration4To5() {
        super(4, 5);
    }
    @Override
    public final void migrate(final SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
        database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
    }
}
