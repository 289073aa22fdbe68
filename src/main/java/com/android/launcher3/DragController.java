/*
 * Declares the callbacks a drop target implements during a drag (acceptance and drop checks,
 * bounds, start/end, enter/exit and drop notifications) plus DragOptions, the mutable per-drag
 * state handed to them.
 */
package com.android.launcher3;

import android.graphics.Rect;

public interface DragController {

    boolean canDrop();

    void getDragBounds(Rect rect);

    void onDragStart(DragOptions dragOptions, ZoomGestureState zoomGestureState);


    boolean acceptsItem(DragOptions dragOptions);

    void onDragEnd();

    void onDragEnter(DragOptions dragOptions);


    void onDragExit(DragOptions dragOptions);

    void onDrop(DragOptions dragOptions);


    final class DragOptions {
        public boolean dragging;
        public ItemInfo dragItem;
        public FolderIconPreview dragView;
        public int offsetX;
        public int offsetY;
        public ViewActionCallback dropTarget;
        public ItemInfo dropItem;
        public Runnable target;
        public boolean isLocked;
        public boolean isAnimating;
        public int startX;
        public int startY;
        public boolean isVisible;

        /**
         * Positions and offsets start at -1 as unset markers; the drag starts visible and not
         * animating.
         */
        public DragOptions() {
            startX = -1;
            startY = -1;
            offsetX = -1;
            offsetY = -1;
            dragging = false;
            dragView = null;
            dragItem = null;
            dropItem = null;
            dropTarget = null;
            isAnimating = false;
            isVisible = true;
        }

        /**
         * Reuses the given array or allocates one; dragView must be set. Example: startX 200,
         * offsetX 30, width 100 gives 170+50=220, with half sizes using integer division.
         */
        public final float[] getCenter(float[] out) {
            if (out == null) {
                out = new float[2];
            }
            int left = startX - offsetX;
            int top = startY - offsetY;
            out[0] = (dragView.bounds.width() / 2) + left;
            out[1] = (dragView.bounds.height() / 2) + top;
            return out;
        }
    }
}
