/*
 * Room compiles the statement from createQuery and calls bind for each TimedEntry inserted,
 * filling the five placeholders in the column order the query lists.
 */
package com.android.launcher3;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Inserts a launch into app_launch; an id of 0 lets the table give the next one. */
public final class AppLaunchInsertionAdapter extends EntityInsertionAdapter<TimedEntry> {

    public AppLaunchInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // With OR ABORT, a constraint conflict, such as an explicit id that already exists, fails
        // the insert rather than replacing the row.
        return "INSERT OR ABORT INTO `app_launch` (`id`,`name`,`timestamp`,`last_app`,`uid`) "
                + "VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, TimedEntry entry) {
        statement.bindLong(1, entry.id);
        statement.bindString(2, entry.name);
        statement.bindLong(3, entry.timestamp);
        // A launch with no previous app stores SQL NULL in last_app.
        if (entry.lastAppName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entry.lastAppName);
        }
        statement.bindLong(5, entry.uid);
    }
}
