/*
 * Immutable value record of a named entry with an id, a timestamp, an optional last app name and a
 * uid. It supports field-by-field equality, a matching hash and a readable string form.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class TimedEntry {
    public final int id;
    public final String name;
    public final long timestamp;
    public final String lastAppName;
    public final int uid;

    public TimedEntry(int id, String name, long timestamp, String lastAppName, int uid) {
        // name must be non-null. lastAppName may be null, and equals, hashCode and toString all
        // handle that case.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.lastAppName = lastAppName;
        this.uid = uid;
    }

    /**
     * Convenience constructor that sets id to 0.
     */
    public TimedEntry(String name, long timestamp, String lastAppName, int uid) {
        this(0, name, timestamp, lastAppName, uid);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedEntry)) {
            return false;
        }
        TimedEntry timedEntry = (TimedEntry) other;
        // Every field takes part, so two entries that differ only in id, such as 0 and 5, are
        // unequal.
        if (this.id != timedEntry.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, timedEntry.name)) {
            return false;
        }
        if (this.timestamp != timedEntry.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastAppName, timedEntry.lastAppName)) {
            return false;
        }
        return this.uid == timedEntry.uid;
    }

    @Override
    public final int hashCode() {
        int result = this.id * 31;
        int result2 = (result + this.name.hashCode()) * 31;
        // Folding XORs the timestamp's high and low halves into an int, as Long.hashCode does:
        // 0x100000002 gives 3.
        long time = this.timestamp;
        String str = this.lastAppName;
        // A null lastAppName contributes 0, which keeps the hash consistent with equals.
        int hashCode = str != null ? str.hashCode() : 0;
        return ((result2 + (int) (time ^ (time >>> 32))) * 31 + hashCode) * 31 + this.uid;
    }

    @Override
    public final String toString() {
        // The output looks like LaunchedApp(id=1, name=x, timestamp=5, lastAppName=null, uid=7).
        StringBuilder append = new StringBuilder("LaunchedApp(id=").append(this.id).append(", name=").append(this.name).append(", timestamp=").append(this.timestamp).append(", lastAppName=").append(this.lastAppName).append(", uid=");
        return append.append(this.uid).append(')').toString();
    }
}
