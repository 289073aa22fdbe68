/*
 * Maps a database cursor to a CursorResult that pairs the long in column 0 of the next row with
 * the id fixed at construction.
 */
package com.android.launcher3;

import android.database.Cursor;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class CursorMapper implements EventStore.DatabaseFunction {
    public final long id;

    public CursorMapper(long id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object cursor) {
        Cursor cursor2 = (Cursor) cursor;
        // Moves to the first row before reading, and only that row is used.
        cursor2.moveToNext();
        long minId = cursor2.getLong(0);
        return new CursorResult(minId, this.id);
    }
}
