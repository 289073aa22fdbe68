package com.android.launcher3;

import android.view.DragEvent;
import android.view.MotionEvent;

/**
 * Turns the input of a running drag into moves and a drop for the drag controller: touch events,
 * or the platform's drag events when the drag came from another window.
 */
public abstract class DragInputHandler {

    /** What the input is handed to; the drag controller. */
    public interface Callback {
    }

    public final Callback callback;

    public DragInputHandler(DragDropController dragController) {
        // The controller is kept only as its Callback type.
        this.callback = dragController;
    }

    /**
     * Returns whether the event was used. DragDropController.onDragEvent hands this result
     * straight back to the platform.
     */
    public abstract boolean onDragEvent(DragEvent event);

    public abstract boolean onInterceptTouchEvent(MotionEvent event);

    public abstract boolean onTouchEvent(MotionEvent event);
}
