package com.android.launcher3;

/** Told once when the drag leaves the drop target it was over. */
public interface DragExitListener {
    /**
     * A single method, so a method reference such as target::onDragExit fits it.
     */
    void onDragExited(DragController.DragOptions dragOptions);
}
