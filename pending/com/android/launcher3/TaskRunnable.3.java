/*
 * Runs one of two drag tasks chosen by taskType, casting payload to the type that task expects and
 * using argument as its integer. Type 0 treats payload as a DeleteDropTarget and resets its
 * launcher's drag controller; any other type treats it as a DragController.Callback and may run
 * one cell id update.
 */
package com.android.launcher3;

final public class TaskRunnable implements Runnable
{
    public final int argument;
    public final int taskType;
    public final Object payload;

    public TaskRunnable(final int n, final int taskType, final Object payload) {
        this.taskType = taskType;
        this.payload = payload;
        this.argument = n;
    }

    @Override
    public void run() {
        switch (this.taskType) {
            default: {
                final DragController.Callback payload = (DragController.Callback)this.payload;
                final DragController state = payload.state;
                // Updates only when the drag depth is at most argument and argument differs from
                // the callback's index; e.g. depth 2, argument 3, index 1 updates, while argument
                // 1 does not. A null updater is skipped.
                if (state.dragObject.depth <= this.argument && this.argument != payload.index) {
                    final CellIdUpdater.Updater update = state.cellIdUpdater.getUpdater();
                    if (update != null) {
                        update.update();
                    }
                    break;
                }
                break;
            }
            case 0: {
                final ButtonDropTarget payload2 = (DeleteDropTarget)this.payload;
                final DragController dragController = payload2.launcher.dragController;
                // The controller is marked inactive and its drop target cleared before the cell id
                // updater is reset with argument.
                dragController.active = false;
                dragController.dropTargetButton.clear();
                dragController.cellIdUpdater.reset(this.argument);
                break;
            }
        }
    }
}
