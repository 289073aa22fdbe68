/*
 * Each static method forwards directly to the matching AccessibilityRecord getter or setter for
 * maximum scroll X or Y, adding no checks or conversion.
 */
package com.android.launcher3;

import android.view.accessibility.AccessibilityRecord;

/**
 * Provides helpers for the properties of an {@link AccessibilityRecord}.
 */
public final class AccessibilityRecordKt {
    /**
     * The record argument must be non-null, since each method calls straight through on it.
     */
    public static void setMaxScrollX(AccessibilityRecord $this$maxScrollX, int value) {
        $this$maxScrollX.setMaxScrollX(value);
    }

    public static int getMaxScrollX(AccessibilityRecord $this$maxScrollX) {
        return $this$maxScrollX.getMaxScrollX();
    }

    public static void setMaxScrollY(AccessibilityRecord $this$maxScrollY, int value) {
        $this$maxScrollY.setMaxScrollY(value);
    }

    public static int getMaxScrollY(AccessibilityRecord $this$maxScrollY) {
        return $this$maxScrollY.getMaxScrollY();
    }
}
