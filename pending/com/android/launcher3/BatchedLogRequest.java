/*
 * Wraps a list of LogRequest objects as a WallpaperPalette, returning it from getColors and basing
 * equality, hash code and text form on that list.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import com.google.android.datatransport.cct.internal.LogRequest;

public final class BatchedLogRequest extends WallpaperPalette {
    public final List<LogRequest> logRequests;

    @Override
    public final List<LogRequest> getColors() {
        return logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any WallpaperPalette whose getColors list equals this one counts as equal, not only
        // another BatchedLogRequest.
        if (obj instanceof WallpaperPalette) {
            return logRequests.equals(((WallpaperPalette) obj).getColors());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, as equals needs.
        return logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        final String valueOf = String.valueOf(logRequests);
        final StringBuilder sb = new StringBuilder("BatchedLogRequest{logRequests=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getColors.
     */
    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }
}
