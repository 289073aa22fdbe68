/*
 * Implements both helper interfaces without doing any database work. getDelegate returns null, and
 * every other method here, including close on the nested statement type, throws a
 * NullPointerException through throw null.
 */
package com.android.launcher3;

public final class NoOpSupportDatabase implements DatabaseOpenHelper, DelegatingHelper {
    @Override
    public final DatabaseOpenHelper getDelegate() {
        return null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final SqlDatabase getReadableDatabase() {
        throw null;
    }

    @Override
    public final SqlDatabase getWritableDatabase() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    public static final class NoOpStatement implements SqlDatabase {
        @Override
        public final void close() {
            throw null;
        }
    }
}
