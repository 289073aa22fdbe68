package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The bar at the top of the home screen that holds the drop targets while an item is dragged. */
public class DropTargetBar extends LinearLayout implements DragDropController.DragListener {

    public DropTargetBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Registers the bar's buttons as drop targets of the launcher's drags. */
    public void setup(Launcher launcher) {
        // Subscribing lets onDragStart and onDragEnd show and hide the bar around each drag.
        launcher.dragController.subscribe(this);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a ButtonDropTarget; any other view here throws
            // ClassCastException.
            ButtonDropTarget button = (ButtonDropTarget) getChildAt(i);
            button.launcher = launcher;
            button.dropTargetBar = this;
            launcher.dragController.addDropTarget(button);
        }
    }

    @Override
    public void onDragStart(DragController.DragOptions dragOptions, ZoomGestureState options) {
        setVisibility(VISIBLE);
    }

    @Override
    public void onDragEnd() {
        setVisibility(GONE);
    }
}
