/*
 * Drives accessibility moves for one page of a folder. Positions on the page are offset by the
 * cells on earlier pages, so the positions it announces count across the whole folder.
 */
package com.android.launcher3;

import com.android.launcher3.folder.FolderPagedView;

import projekt.launcher.R;

public final class FolderMoveTarget extends CellAccessibilityHelper {
    public final FolderPagedView folder;
    public final int startIndex;

    public FolderMoveTarget(CellLayout cellLayout) {
        super(cellLayout);
        this.folder = (FolderPagedView) cellLayout.getParent();
        // Page index times cells per page; e.g. third page (index 2) of a 4x3 grid gives 24.
        this.startIndex = this.folder.indexOfChild(cellLayout) * cellLayout.countX * cellLayout.countY;
    }

    @Override
    public final int clampPosition(int n) {
        // With itemCount 30 and startIndex 24, positions above 5 fall back to 5, the folder's last
        // item.
        return Math.min(n, this.folder.itemCount - this.startIndex - 1);
    }

    @Override
    public final String getItemMovedLabel(int n) {
        return this.context.getString(R.string.item_moved);
    }

    @Override
    public final String getMoveToPositionLabel(int n) {
        Object[] args = {n + this.startIndex + 1};
        return this.context.getString(R.string.move_to_position, args);
    }
}
