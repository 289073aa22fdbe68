package com.android.launcher3;

import android.view.ViewGroup;

/**
 * Applies the mode to every cell layout of the workspace and to the hotseat layout.
 */
public final class WorkspaceCellUpdater extends CellLayoutModeToggle {
    public final Workspace workspace;

    public WorkspaceCellUpdater(Workspace workspace, Workspace rootView) {
        super(2, rootView);
        this.workspace = workspace;
    }

    @Override
    public void applyToLayouts(boolean animate) {
        // Every child must be a CellLayout, or the cast throws.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            CellLayout cellLayout = (CellLayout) viewGroup.getChildAt(i);
            cellLayout.setModeEnabled(mode, animate);
        }
        // The hotseat layout gets the same mode and animate flag after all workspace cells.
        workspace.launcher.hotseat
                .getLayout()
                .setModeEnabled(mode, animate);
    }
}
