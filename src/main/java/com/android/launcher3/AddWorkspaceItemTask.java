/*
 * A model update task that finds a home for a newly added item. Under the data model's lock it
 * copies the screen order and all workspace items and widgets. It then tries screens in order,
 * marking each one's occupied cells from the desktop items on it, until one has room for the
 * item's span. After the lock it writes the item there, or first appends a new screen and saves
 * the order, then reloads.
 */
package com.android.launcher3;

import java.util.ArrayList;

/**
 * Places an item that another app pinned in the first free cells of the desktop pages, on a new
 * page when every page is full, and loads the home screen again so the launcher shows it.
 */
public final class AddWorkspaceItemTask extends BaseModelUpdateTask {

    private final ItemInfo item;
    private final int columns;
    private final int rows;

    public AddWorkspaceItemTask(ItemInfo item, int columns, int rows) {
        this.item = item;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public void applyUpdate(LauncherAppState app, BgDataModel dataModel, AllAppsList apps) {
        ArrayList<Long> screens;
        long screenId = 0;
        boolean found = false;
        int[] cell = new int[2];
        synchronized (dataModel) {
            // The copies let the database writes below run after the lock is released without
            // reading the live lists.
            screens = new ArrayList<>(dataModel.workspaceScreens);
            ArrayList<ItemInfo> placed = new ArrayList<>(dataModel.workspaceItems);
            placed.addAll(dataModel.appWidgets);
            // The first screen in saved order with a free span wins. For example, a 2x1 item lands
            // on the second screen when the first has no free 2x1 area.
            for (long id : screens) {
                GridOccupancy occupancy = new GridOccupancy(columns, rows);
                for (ItemInfo info : placed) {
                    // Items in any other container take no cells on the desktop grid.
                    if (info.container == ItemInfo.CONTAINER_DESKTOP && info.screenId == id) {
                        occupancy.markCells(info, true);
                    }
                }
                if (occupancy.findVacantCell(item.spanX, item.spanY, cell)) {
                    screenId = id;
                    found = true;
                    break;
                }
            }
        }
        ModelWriter writer = model.getWriter();
        if (!found) {
            screenId = app.modelHelper.generateNewScreenId();
            screens.add(screenId);
            writer.updateScreenOrder(screens);
            // A new screen has nothing on it, so the item goes to its top-left cell.
            cell[0] = 0;
            cell[1] = 0;
        }
        writer.addItemToDatabase(item, ItemInfo.CONTAINER_DESKTOP, screenId, cell[0], cell[1]);
        // The item is only written to the database here; the reload makes the launcher show it.
        model.startLoader();
    }
}
