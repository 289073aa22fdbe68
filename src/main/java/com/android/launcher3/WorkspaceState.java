package com.android.launcher3;

import com.android.launcher3.dragndrop.DragLayer;

/**
 * Whether the workspace is animating between states or settled; the drag layer takes no touches
 * while it animates.
 */
public final class WorkspaceState {

    public final DragLayer dragLayer;
    public boolean isAnimating;
    public boolean isSettled = true;

    public WorkspaceState(DragLayer dragLayer) {
        this.dragLayer = dragLayer;
    }

    /** Applies the current values to the drag layer. */
    public void update() {
        // While animating, isSettled is cleared and not set back here, so the drag layer stays
        // unclickable until a caller sets isSettled to true again.
        if (isAnimating) {
            isSettled = false;
            dragLayer.cancelLongPress();
        }
        dragLayer.setClickable(isSettled);
    }
}
