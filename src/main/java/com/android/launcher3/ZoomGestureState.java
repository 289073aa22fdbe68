/*
 * Holds mutable zoom gesture state: a dragging flag, an anchor point, a listener, and a scale
 * starting at 1.0.
 */
package com.android.launcher3;

import android.graphics.Point;

public final class ZoomGestureState {
    public boolean dragging = false;
    public Point anchor = null;
    public ZoomListener listener = null;
    public float scale = 1.0f;

    public interface ZoomListener {
        boolean acceptScale(double scale);

        void onAttached(DragController.DragOptions dragOptions);

        void onItemChanged(DragController.DragOptions dragOptions, boolean accepted);
    }
}
