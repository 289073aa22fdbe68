/*
 * Runnable that copies the launcher's stored widget size onto the workspace host view's desired
 * dimensions. It calls suggestDesiredDimensions only when the width or height differs from the
 * current desired minimum.
 */
package com.android.launcher3;

import android.graphics.Point;

public final class WidgetDimensionUpdater implements Runnable {
    public final Workspace workspace;

    public WidgetDimensionUpdater(Workspace workspace) {
        this.workspace = workspace;
    }

    @Override
    public final void run() {
        Workspace workspace = this.workspace;
        Point packageItemInfo = LauncherAppState.getInstance(workspace.getContext()).widgetSize;
        if (packageItemInfo.x != workspace.hostView.getDesiredMinimumWidth() || packageItemInfo.y != workspace.hostView.getDesiredMinimumHeight()) {
            workspace.hostView.suggestDesiredDimensions(packageItemInfo.x, packageItemInfo.y);
        }
    }
}
