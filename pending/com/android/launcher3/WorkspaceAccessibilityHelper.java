/*
 * Accessibility delegate for a CellLayout grid that maps a virtual-view index n to column n %
 * countX and row n / countX. For that cell it decides where a dragged item would land, what a drop
 * announces, and how the cell is described. All of these read the current drag from
 * delegate.dragInfo. dragType 3 takes a span-fitting search, and other types compare against the
 * child already in the cell. Node bounds are also rescaled from the grid into the drag layer's
 * coordinates.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.android.launcher3.views.BaseDragLayer;

import projekt.launcher.R;

public final class WorkspaceAccessibilityHelper extends DragAndDropAccessibilityDelegate {
    public final Rect tempBounds = new Rect();
    public final int[] tempOffset = new int[2];

    public WorkspaceAccessibilityHelper(CellLayout cellLayout) {
        super(cellLayout);
    }

    @Override
    public final void onPopulateNodeForVirtualView(final int n, final AccessibilityNodeWrapper node) {
        super.onPopulateNodeForVirtualView(n, node);
        final View host = this.cellLayout;
        final BaseDragLayer dragLayer = Launcher.getLauncher(host.getContext()).dragLayer;
        final int[] tempOffset = this.tempOffset;
        // The array is reused across calls, so it is zeroed first. This keeps stale values from an
        // earlier node out of the mapping, and the mapping then yields the host's origin offset
        // together with the returned scale.
        tempOffset[1] = (tempOffset[0] = 0);
        final float scale = dragLayer.getDescendantCoordRelativeToSelf(host, tempOffset, false);
        Rect bounds;
        node.getBoundsInParent(bounds = this.tempBounds);
        // Each edge is scaled, then shifted by the host offset. For example, scale 0.5, offset
        // (100, 40) and left 60 give a left edge of 30 + 100 = 130.
        bounds.left = (int)(bounds.left * scale) + tempOffset[0];
        bounds.right = tempOffset[0] + (int)(bounds.right * scale);
        bounds.top = (int)(bounds.top * scale) + tempOffset[1];
        bounds.bottom = tempOffset[1] + (int)(scale * bounds.bottom);
        node.info.setBoundsInScreen(bounds);
    }

    @Override
    public final int getDropTargetIndex(final int n) {
        final CellLayout cellLayout = this.cellLayout;
        final int countX = cellLayout.countX;
        final int countY = cellLayout.countY;
        final int cellX = n % countX;
        final int cellY = n / countX;
        final LauncherAccessibilityDelegate.DragInfo dragInfo = delegate.dragInfo;
        final int dragType = dragInfo.dragType;
        if (dragType == 3 && cellLayout.containerType != 0) {
            return -1;
        }
        if (dragType == 3) {
            final ItemInfo dragItem = dragInfo.info;
            final int spanX = dragItem.spanX;
            final int spanY = dragItem.spanY;
            // Tries every origin (cellX - i, cellY - j) whose span still covers the target cell.
            // For example, countX 4, a 2x2 item and n 5 give cell (1,1); it tests origin (1,1)
            // first, then (1,0), and so on. The first fully free origin wins, and origin (1,0)
            // returns 0 * 4 + 1 = 1.
            for (int i = 0; i < spanX; ++i) {
                for (int j = 0; j < spanY; ++j) {
                    final int startX = cellX - i;
                    final int startY = cellY - j;
                    if (startX >= 0) {
                        if (startY < 0) {
                            continue;
                        }
                        // The area of the item's span starting at (startX, startY) must lie inside the grid and be free
                        boolean fits = true;
                        // The break inside only leaves the inner loop, so fits in this loop's
                        // condition is what ends the scan of columns.
                        for (int k = startX; k < startX + spanX && fits; ++k) {
                            for (int l = startY; l < startY + spanY; ++l) {
                                // Bounds are tested before occupied.cells is indexed, so a span
                                // running past the grid counts as blocked rather than indexing out
                                // of range.
                                if (k >= countX || l >= countY || (k < cellLayout.countX && l < cellLayout.countY
                                        ? cellLayout.occupied.cells[k][l]
                                        : true)) {
                                    fits = false;
                                    break;
                                }
                            }
                        }
                        if (fits) {
                            return startY * countX + startX;
                        }
                        continue;
                    }
                }
            }
            return -1;
        }
        // An empty cell, or the cell holding the dragged item itself, accepts the drop at n.
        final View view = cellLayout.getChildAt(cellX, cellY);
        if (view == null || view == dragInfo.item) {
            return n;
        }
        // Except for dragType 2, dropping onto an app, folder or shortcut is allowed. Any other
        // tag, or dragType 2, returns -1.
        if (dragInfo.dragType != 2) {
            final ItemInfo itemInfo = (ItemInfo)view.getTag();
            if (itemInfo instanceof AppInfo || itemInfo instanceof FolderInfo || itemInfo instanceof ShortcutInfo) {
                return n;
            }
        }
        return -1;
    }

    @Override
    public final String getDropMessage(final int n) {
        final CellLayout cellLayout = this.cellLayout;
        final int countX = cellLayout.countX;
        final int cellY = n / countX;
        final LauncherAccessibilityDelegate.DragInfo dragInfo = delegate.dragInfo;
        final View view = cellLayout.getChildAt(n % countX, cellY);
        if (view != null && view != dragInfo.item) {
            final ItemInfo itemInfo = (ItemInfo)view.getTag();
            int n3;
            if (itemInfo instanceof AppInfo) {
                n3 = R.string.folder_created;
            }
            else if (itemInfo instanceof ShortcutInfo) {
                n3 = R.string.folder_created;
            }
            else {
                if (!(itemInfo instanceof FolderInfo)) {
                    return "";
                }
                n3 = R.string.added_to_folder;
            }
            return this.context.getString(n3);
        }
        return this.context.getString(R.string.item_moved);
    }

    @Override
    public final String getCellDescription(final int n) {
        final CellLayout cellLayout = this.cellLayout;
        final int countX = cellLayout.countX;
        final int cellY = n / countX;
        final LauncherAccessibilityDelegate.DragInfo dragInfo = delegate.dragInfo;
        final int cellX = n % countX;
        final View view = cellLayout.getChildAt(cellX, cellY);
        if (view == null || view == dragInfo.item) {
            return cellLayout.getItemMoveDescription(cellX, cellY);
        }
        return getDropTargetDescription(view, this.context);
    }

    /**
     * A null tag passes the cast and matches no instanceof, so it returns an empty string. An
     * AppInfo tag also falls through to an empty string here.
     */
    public static String getDropTargetDescription(final View view, final Context context) {
        final ItemInfo itemInfo = (ItemInfo)view.getTag();
        if (itemInfo instanceof ShortcutInfo) {
            return context.getString(R.string.create_folder_with, new Object[] { itemInfo.title });
        }
        if (itemInfo instanceof FolderInfo) {
            if (TextUtils.isEmpty(itemInfo.title)) {
                final FolderInfo folderInfo = (FolderInfo)itemInfo;
                ItemInfo itemInfo2 = null;
                // For an untitled folder, picks the contents entry with the lowest rank. The
                // strict comparison keeps the earlier entry on ties.
                for (final ShortcutInfo shortcutInfo : folderInfo.contents) {
                    if (itemInfo2 == null || itemInfo2.rank > shortcutInfo.rank) {
                        itemInfo2 = shortcutInfo;
                    }
                }
                if (itemInfo2 != null) {
                    return context.getString(R.string.add_to_folder_with_app, new Object[] { itemInfo2.title });
                }
            }
            // Reached for titled folders and for empty untitled ones. In the empty case the
            // folder's own blank title is formatted in.
            return context.getString(R.string.add_to_folder, new Object[] { itemInfo.title });
        }
        return "";
    }
}
