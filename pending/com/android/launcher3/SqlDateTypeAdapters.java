/*
 * Checks once, when the class loads, whether the java.sql date classes exist. If they do, it fills
 * the static adapter fields: two adapters that turn a java.util.Date into a java.sql.Date or a
 * Timestamp for the same instant, plus three factories taken from other adapter classes. If they
 * don't, every adapter field stays null and sqlTypesAvailable is false, so callers must test that
 * flag first.
 */
package com.android.launcher3;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlDateTypeAdapters {
    public static final boolean sqlTypesAvailable;
    public static JsonDateAdapter$Factory jsonDateAdapter;
    public static JsonTimeAdapter$Factory jsonTimeAdapter;
    public static DateTypeAdapter.DateType sqlDateAdapter;
    public static DateTypeAdapter.DateType sqlTimestampAdapter;
    public static final TimestampAdapter$Factory sqlFactory;

    static {
        boolean available = true;
        try {
            // Class.forName throws ClassNotFoundException on runtimes without the java.sql
            // classes, and that exception is the only way availability turns false.
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException e) {
            available = false;
        }
        sqlTypesAvailable = available;
        TimestampAdapter$Factory timestampFactory = null;
        if (available) {
            sqlDateAdapter = new DateTypeAdapter.DateType(Date.class) {
                @Override
                public final java.util.Date adapt(java.util.Date date) {
                    // Copies the epoch milliseconds, so the result stands for the same instant; a
                    // null input throws NullPointerException here.
                    return new java.sql.Date(date.getTime());
                }
            };
            sqlTimestampAdapter = new DateTypeAdapter.DateType(Timestamp.class) {
                @Override
                public final java.util.Date adapt(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            jsonDateAdapter = JsonDateAdapter.FACTORY;
            jsonTimeAdapter = JsonTimeAdapter.FACTORY;
            timestampFactory = TimestampAdapter.FACTORY;
        }
        // A static final field takes exactly one assignment, so the local collects the branch
        // result and leaves null when the classes are absent.
        sqlFactory = timestampFactory;
    }
}
