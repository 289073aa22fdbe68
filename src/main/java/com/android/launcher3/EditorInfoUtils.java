/*
 * Static wrappers that set an EditorInfo's accepted content MIME types and read a ShortcutInfo's
 * rank and last-changed timestamp, each forwarding directly to the platform field or getter.
 */
package com.android.launcher3;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoUtils {

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    public static int getShortcutRank(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.getRank();
    }

    public static long getLastChangedTime(android.content.pm.ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLastChangedTimestamp();
    }

}
