/*
 * Deferred removal of the workspace screen registered under id -201. When run on an initialized
 * workspace, it drops that id from the layout map and the screen id list, removes the given layout
 * view, optionally removes the empty screen, then refreshes the layout.
 */
package com.android.launcher3;

public final class WorkspaceRemoveRunnable implements Runnable {
    public final Workspace workspace;
    public final CellLayout layout;
    public final boolean postRemoveCleanup;

    public WorkspaceRemoveRunnable(Workspace workspace, CellLayout cellLayout, boolean postRemoveCleanup) {
        this.workspace = workspace;
        this.layout = cellLayout;
        this.postRemoveCleanup = postRemoveCleanup;
    }

    @Override
    public final void run() {
        Workspace workspace = this.workspace;
        // If the workspace is not yet initialized, nothing is removed and no refresh happens.
        if (workspace.isInitialized()) {
            workspace.idToLayout.remove(-201L);
            workspace.screenIds.remove(Long.valueOf(-201L));
            workspace.removeView(this.layout);
            if (this.postRemoveCleanup) {
                workspace.removeEmptyScreen();
            }
            // Refreshed last, after every removal, so the layout reflects the final screen set.
            workspace.refreshLayout();
        }
    }
}
