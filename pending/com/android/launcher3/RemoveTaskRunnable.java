/*
 * Detaches a CellTask from its CellLayout's pending list, clears its layout link and marks it
 * finished before calling onFinished.
 */
package com.android.launcher3;

public final class RemoveTaskRunnable implements Runnable {
   public final CellTask task;

   public RemoveTaskRunnable(CellTask task) {
      this.task = task;
   }

   @Override
   public final void run() {
      CellTask task = this.task;
      CellLayout layout = task.cellLayout;
      if(layout != null) {
         layout.pendingTasks.remove(task);
      }

      // These steps run even when the task had no layout, so onFinished sees finished set and
      // cellLayout null.
      task.cellLayout = null;
      task.finished = true;
      task.onFinished();
   }
}
