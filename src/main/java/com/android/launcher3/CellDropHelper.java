/*
 * Static helpers for dropping views into workspace cells. canAcceptDrop is true only for a
 * non-null launcher whose workspace is not locked. placeItemInCell either hands the view to an
 * open folder that already holds it, or stores it as the workspace's pending placement, hides it
 * and starts a workspace drag from it. Three shared drop target instances are also kept here.
 */
package com.android.launcher3;

import android.view.View;

import com.android.launcher3.folder.Folder;

public final class CellDropHelper {
    public static boolean canAcceptDrop(Launcher launcher) {
        if (launcher != null) {
            if (!launcher.stateManager.isWorkspaceLocked()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Unlike canAcceptDrop, this method does not check launcher for null, so callers must pass a
     * live launcher.
     */
    public static void placeItemInCell(final View view, final Launcher launcher,
                                       final ItemInfo itemInfo, final ZoomGestureState zoomGestureState) {
        // Only items with a container id of 0 or more look for an open folder; a folder that lacks
        // the view is just flagged as dropping, and the workspace path below still runs.
        if (itemInfo.container >= 0L) {
            final Folder folder = (Folder) ViewFinder.find(launcher, 1);
            if (folder != null) {
                if (folder.getItemsContainer().contains(view)) {
                    folder.addItemToFolder(view, zoomGestureState);
                    return;
                }
                folder.setIsDropping(true);
            }
        }
        final CellLayout.ItemPlacement pendingPlacement = new CellLayout.ItemPlacement(view, itemInfo);
        final Workspace workspace = launcher.workspace;
        workspace.pendingPlacement = pendingPlacement;
        // The view stays hidden until the drop moves it into place.
        pendingPlacement.placedView.setVisibility(View.INVISIBLE);
        // While the gesture is already dragging, a cell update is posted so it runs later rather
        // than inside this call.
        if (zoomGestureState.dragging) {
            workspace.handler.post(new WorkspaceCellUpdater(workspace, workspace));
        }
        workspace.startDrag(pendingPlacement.placedView, workspace, zoomGestureState, false);
    }

    public static final CellDropTarget CELL_DROP_TARGET = new CellDropTarget(0);
    public static final OnLongClickAction FOLDER_DROP_TARGET = new OnLongClickAction(0);
    public static final WidgetDropTarget WIDGET_DROP_TARGET = new WidgetDropTarget(0);
}
