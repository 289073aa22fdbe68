package com.android.launcher3;

import android.util.LongSparseArray;

import java.util.ArrayList;

/**
 * The model's copy of what the database holds, kept on the model's worker thread: every placed
 * item by id, the items on the desktop and in the dock, the folders, the widgets and the order
 * of the desktop pages.
 */
public final class BgDataModel {

    public final LongSparseArray<ItemInfo> itemsIdMap = new LongSparseArray<>();
    /** The items whose container is the desktop or the dock. */
    public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();
    public final ArrayList<LauncherAppWidgetInfo> appWidgets = new ArrayList<>();
    public final LongSparseArray<FolderInfo> folders = new LongSparseArray<>();
    public final ArrayList<Long> workspaceScreens = new ArrayList<>();

    /**
     * Every method here locks the model, so no other locked caller sees the five collections half
     * changed.
     */
    public synchronized void clear() {
        itemsIdMap.clear();
        workspaceItems.clear();
        appWidgets.clear();
        folders.clear();
        workspaceScreens.clear();
    }

    public synchronized void addItem(ItemInfo item) {
        itemsIdMap.put(item.id, item);
        if (item instanceof FolderInfo) {
            // A folder is filed in folders as well as in the lists below.
            folders.put(item.id, (FolderInfo) item);
        }
        // Widgets go only to appWidgets, even on the desktop. Items in a folder are filed in
        // itemsIdMap only.
        if (item instanceof LauncherAppWidgetInfo) {
            appWidgets.add((LauncherAppWidgetInfo) item);
        } else if (item.container == ItemInfo.CONTAINER_DESKTOP
                || item.container == ItemInfo.CONTAINER_HOTSEAT) {
            workspaceItems.add(item);
        }
    }

    public synchronized void removeItem(ItemInfo item) {
        itemsIdMap.remove(item.id);
        folders.remove(item.id);
        // The item is removed from every collection whatever its kind; a collection that lacks it
        // is left as it is.
        workspaceItems.remove(item);
        appWidgets.remove(item);
    }

    /** Files the item again after its container changed. */
    public synchronized void moveItem(ItemInfo item) {
        // Removing first keeps the item from being filed twice. Its id stays the same.
        removeItem(item);
        addItem(item);
    }
}
