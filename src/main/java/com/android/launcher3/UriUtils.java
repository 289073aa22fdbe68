package com.android.launcher3;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** The names of the documents that the system's document picker hands out. */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * The document's name as its provider shows it (its display name), else the last segment of
     * its path; "" when the URI has neither.
     */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        // Only content URIs have a provider to ask; other URIs go straight to their path.
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                // A null cursor, or one without rows, leaves the name to the path.
                // try-with-resources skips closing a null cursor.
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name != null ? name : "";
    }
}
