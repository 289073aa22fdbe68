package com.android.launcher3;

/**
 * A change of the model that runs on the model's worker thread, queued with
 * {@link LauncherModel#enqueueModelUpdateTask}; what it changes reaches the launcher through
 * {@link #scheduleCallbackTask} on the main thread.
 */
public abstract class BaseModelUpdateTask implements Runnable {

    /**
     * This must be set before run(), which takes the app and both models from it.
     */
    LauncherModel model;

    @Override
    public final void run() {
        // This runs on whatever thread calls run(). Updates to the launcher go through
        // scheduleCallbackTask.
        applyUpdate(model.app, model.bgDataModel, model.allAppsList);
    }

    public abstract void applyUpdate(LauncherAppState app, BgDataModel dataModel,
            AllAppsList items);

    /** Runs the task against the bound launcher on the main thread. */
    public final void scheduleCallbackTask(LauncherModel.CallbackTask task) {
        model.scheduleCallbackTask(task);
    }
}
