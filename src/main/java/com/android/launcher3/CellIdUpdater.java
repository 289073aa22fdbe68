package com.android.launcher3;

import java.util.ArrayList;

/**
 * Queues updates of the launcher's model ({@link LauncherAppState#cellIdUpdater}): operations run
 * one after another on the model's worker thread, and a refresh loads the model again and binds
 * the result.
 */
public final class CellIdUpdater {

    private final LauncherModel model;

    public CellIdUpdater(LauncherModel model) {
        this.model = model;
    }

    /** Stores the order of the desktop pages. */
    public static void update(Launcher launcher, ArrayList<Long> screenIds) {
        // Writes through the launcher's model writer directly, outside any instance's worker
        // queue.
        launcher.modelWriter.updateScreenOrder(screenIds);
    }

    /** Runs the operation on the model's worker thread, after the work queued before it. */
    public void enqueue(UserOperation operation) {
        // Each operation sees the model as the operations queued before it left it.
        model.worker.post(() -> operation.execute(model));
    }

    /**
     * Loads the model again and binds it. userId names the user whose items changed, -1 every
     * user; the model loads all of its items in one pass, so every value reloads them all.
     */
    public void refresh(int userId) {
        model.startLoader();
    }

    /** Loads the package's icons again (for the user) and binds the model anew. */
    public void onPackageChanged(String packageName, android.os.UserHandle user) {
        // The package's cache entries are dropped before the reload, so the reload fetches its
        // icons anew instead of reusing the old ones.
        model.app.iconCache.invalidatePackage(packageName, user);
        model.startLoader();
    }
}
