/*
 * Turns platform drag events into calls on a DragDropController while recording the last known
 * drag coordinates; touch events are neither intercepted nor consumed.
 */
package com.android.launcher3;

import android.view.DragEvent;
import android.view.MotionEvent;

public final class DragTouchHandler extends DragInputHandler {
    public float lastX = 0.0f;
    public float lastY = 0.0f;

    public DragTouchHandler(DragDropController dragController) {
        super(dragController);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        int action = event.getAction();
        // Each drag case casts the callback to DragDropController, so the callback must be one or
        // the cast throws.
        DragInputHandler.Callback dragEvents = this.callback;
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                lastX = event.getX();
                lastY = event.getY();
                ((DragDropController) dragEvents).onDragMove(event.getX(), event.getY());
                return true;
            // The final position is sent as a move before the drop, so the controller sees the
            // same coordinates in both calls.
            case DragEvent.ACTION_DROP:
                lastX = event.getX();
                lastY = event.getY();
                ((DragDropController) dragEvents).onDragMove(event.getX(), event.getY());
                ((DragDropController) dragEvents).onDrop(lastX, lastY);
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                ((DragDropController) dragEvents).onDragEnd();
                return true;
            // The exit listener is notified at most once and then cleared, so a later exit without
            // a new listener does nothing.
            case DragEvent.ACTION_DRAG_EXITED:
                DragDropController dc = (DragDropController) dragEvents;
                DragExitListener d = dc.exitListener;
                if (d != null) {
                    d.onDragExited(dc.dragState);
                    dc.exitListener = null;
                }
                return true;
            // Returning false for any other action reports the event as unhandled.
            default:
                return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves touch handling to other views; drag input arrives only through
        // onDragEvent.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
