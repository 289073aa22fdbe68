package com.android.launcher3;

import java.util.ArrayList;

/**
 * Operation that passes the items taken out of the app list to the callbacks
 */
public final class AddItemsOp implements LauncherModel.CallbackTask {

    /**
     * The promise entries removed from the app list during an install update.
     */
    public final ArrayList<ItemInfo> addedItems;

    public AddItemsOp(ArrayList<ItemInfo> addedItems) {
        this.addedItems = addedItems;
    }

    @Override
    public void execute(LauncherModel.Callbacks callbacks) {
        // Binds them as removed app infos, so the callbacks drop those entries from their lists.
        callbacks.bindAppInfosRemoved(addedItems);
    }
}
