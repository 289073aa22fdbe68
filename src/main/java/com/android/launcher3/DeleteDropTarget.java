/*
 * Removes an item dragged off the home screen. Only items already placed there qualify. On drop,
 * the placed view is detached, an item inside a folder is taken out of that folder, and the item
 * is deleted from the database.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** "Remove": takes an item dragged from the home screen off it. */
public class DeleteDropTarget extends ButtonDropTarget {

    public DeleteDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean supportsDrop(ItemInfo item) {
        return item.container != ItemInfo.NO_ID && !(item instanceof AppInfo)
                && !(item instanceof PendingAddWidgetInfo);
    }

    /** The item goes from the database; its view, kept hidden while dragged, goes too. */
    @Override
    public void completeDrop(DragOptions d) {
        ItemInfo item = d.dragItem;
        Workspace workspace = launcher.workspace;
        View view = workspace.pendingPlacement != null ? workspace.pendingPlacement.placedView
                : null;
        // Widgets are handed with their view to the widget host, and the method returns there, so
        // the view, folder and database steps below never run for them.
        if (item instanceof LauncherAppWidgetInfo) {
            launcher.appWidgetHost.removeWidget(view, (LauncherAppWidgetInfo) item);
            return;
        }
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // A non-negative container is read as a folder's id in the model's item map. When no
        // folder is found under that id, only the database delete runs.
        if (item.container >= 0) {
            FolderInfo folder = (FolderInfo) launcher.getLauncherAppState().getModel()
                    .bgDataModel.itemsIdMap.get(item.container);
            if (folder != null) {
                folder.remove((ShortcutInfo) item);
            }
        }
        launcher.modelWriter.deleteItemFromDatabase(item);
    }
}
