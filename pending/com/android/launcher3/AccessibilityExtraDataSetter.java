/*
 * Exposes a single shared instance whose only job is to check that both arguments are non-null and
 * then pass the list of extra data keys to the accessibility node.
 */
package com.android.launcher3;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

public final class AccessibilityExtraDataSetter {
    public static final AccessibilityExtraDataSetter INSTANCE = new AccessibilityExtraDataSetter();

    public final void setExtraData(AccessibilityNodeInfo node, List<String> data) {
        NullChecks.checkParameter(node, "node");
        NullChecks.checkParameter(data, "data");
        node.setAvailableExtraData(data);
    }
}
