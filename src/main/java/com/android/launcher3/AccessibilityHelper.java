/*
 * Static helpers that return the platform set-progress accessibility action and ask UserManager
 * whether a given user profile is in quiet mode.
 */
package com.android.launcher3;

import android.os.UserHandle;
import android.os.UserManager;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHelper {
    public static AccessibilityNodeInfo.AccessibilityAction getSetProgressAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    public static boolean isQuietMode(UserManager manager, UserHandle handle) {
        return manager.isQuietModeEnabled(handle);
    }
}
