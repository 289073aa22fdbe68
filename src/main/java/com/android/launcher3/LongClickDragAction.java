package com.android.launcher3;

import android.view.View;

/** Hides the drawer's icon while its app is dragged, and shows it again after. */
public final class LongClickDragAction implements DragDropController.DragListener {
    public final View view;
    public final DragDropController controller;

    public LongClickDragAction(View view, DragDropController controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public void onDragStart(DragController.DragOptions dragOptions, ZoomGestureState options) {
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDragEnd() {
        view.setVisibility(View.VISIBLE);
        controller.unsubscribe(this);
    }
}
