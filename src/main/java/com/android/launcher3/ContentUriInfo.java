/*
 * Immutable record of a content Uri plus user id, source id, enabled flag and position, all fixed
 * at construction.
 */
package com.android.launcher3;

import android.net.Uri;

public final class ContentUriInfo {
    public final Uri uri;
    public final int userId;
    public final int sourceId;
    public final boolean enabled;
    public final int position;

    @Deprecated
    public ContentUriInfo(
            Uri uri1,
            int user1,
            int source1,
            boolean enabled1,
            int pos1) {
        // Rejects null up front, so uri is never null on any instance.
        if (uri1 == null) {
            throw new NullPointerException();
        }
        this.uri = uri1;
        this.userId = user1;
        this.sourceId = source1;
        this.enabled = enabled1;
        this.position = pos1;
    }
}
