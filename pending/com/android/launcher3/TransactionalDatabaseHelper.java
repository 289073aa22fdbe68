/*
 * Hands the writable database to the subclass's executeOn. The transaction is marked successful
 * only if executeOn returns without throwing, and endTransaction is called on every path,
 * including when executeOn throws.
 */
package com.android.launcher3;

import androidx.room.Database;

public abstract class TransactionalDatabaseHelper extends DatabaseHelperBase {
    public TransactionalDatabaseHelper(Database database, int variant) {
        super(database);
    }

    public abstract void executeOn(WritableDatabase writableDatabase, Object obj);

    public final void runInTransaction(Object obj) {
        WritableDatabase writableDatabase = this.getWritableDatabase();
        try {
            executeOn(writableDatabase, obj);
            writableDatabase.setTransactionSuccessful();
        } finally {
            endTransaction(writableDatabase);
        }
    }
}
