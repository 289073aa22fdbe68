package com.android.launcher3.views;

import android.view.MotionEvent;

/** The drag layer's part that other views hook into. */
public interface BaseDragLayer {

    /**
     * A view that wants to see the rest of the gesture that went down on it, such as a widget
     * that waits for a long press.
     */
    interface TouchInterceptor {
        /**
         * Returning true takes the rest of the gesture away from the children.
         */
        boolean onInterceptTouchEvent(MotionEvent ev);
    }
}
