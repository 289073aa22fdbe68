/*
 * Pairs a BottomSheetBehavior with an expanded flag as a ViewCommand handler; the holder only
 * keeps the two values.
 */
package com.android.launcher3;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetCallbackHolder implements ViewCommand.Handler {
    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public BottomSheetCallbackHolder(BottomSheetBehavior behavior, boolean expanded) {
        this.behavior = behavior;
        this.expanded = expanded;
    }
}
