/*
 * Static wrapper reporting whether a shortcut is dynamic via ShortcutInfo.isDynamic.
 */
package com.android.launcher3;

import android.content.pm.ShortcutInfo;

public final class ShortcutUtils {

    public static boolean isDynamicShortcut(ShortcutInfo info) {
        return info.isDynamic();
    }
}
