/*
 * Checks whether an earlier crash left a marker file and returns a Boolean. If the marker exists,
 * it is logged (when verbose logging is enabled for the tag), deleted, and TRUE is returned.
 * Otherwise the result is TRUE only when the current session id is non-null and present in the
 * session counts.
 */
package com.android.launcher3;

import android.util.Log;

import java.io.File;
import java.util.concurrent.Callable;

public final class CrashMarkerCheckTask implements Callable {
    public final CrashReportHolder owner;

    public CrashMarkerCheckTask(CrashReportHolder crashReportHolder) {
        this.owner = crashReportHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ResourceStore resourceStore = this.owner.resourceStore;
        CrashDataRecord crashDataRecord = resourceStore.record;
        boolean z = !new File(((CrashMarkerStore) crashDataRecord.marker).directory, (String) crashDataRecord.name).exists();
        Boolean bool = Boolean.FALSE;
        if (z) {
            String sessionId = resourceStore.getSessionId();
            if (sessionId != null && resourceStore.sessionCounts.containsSession(sessionId)) {
                return Boolean.TRUE;
            }
            return bool;
        }
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
        }
        // Deleting the marker consumes it, so a later call returns TRUE only through the session
        // check.
        new File(((CrashMarkerStore) crashDataRecord.marker).directory, (String) crashDataRecord.name).delete();
        return Boolean.TRUE;
    }
}
