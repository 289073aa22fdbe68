/*
 * Gathers NotificationKey items from other BadgeInfo objects; addAll ignores null and adds each
 * item through add, and isNotEmpty is true only when count is positive.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class ArrayGroup extends BadgeInfo {
    public ArrayGroup() {
        super(null);
    }

    public final void addAll(BadgeInfo arrayGroup) {
        if (arrayGroup == null) {
            return;
        }
        for (NotificationKey item : (ArrayList<NotificationKey>) arrayGroup.items) {
            add(item);
        }
    }

    public final boolean isNotEmpty() {
        return Math.min(count, 999) > 0;
    }
}
