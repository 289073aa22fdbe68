package com.android.launcher3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Writes the launcher's changes to the home screen into the database and the model: the item's
 * fields change at once, the database and the model's copy on the model's worker thread, in the
 * order the changes were made.
 */
public final class ModelWriter {

    private final LauncherModel model;
    private final ModelDbHelper dbHelper;

    public ModelWriter(LauncherModel model) {
        this.model = model;
        this.dbHelper = model.app.modelHelper;
    }

    /** Gives the item a new id and stores it in the container at the given cell. */
    public void addItemToDatabase(ItemInfo item, long container, long screenId, int cellX,
            int cellY) {
        item.id = dbHelper.generateNewItemId();
        placeItem(item, container, screenId, cellX, cellY);
        ContentValues values = new ContentValues();
        item.writeToValues(values);
        values.put("_id", item.id);
        model.worker.post(() -> {
            dbHelper.getWritableDatabase().insert(ModelDbHelper.TABLE_FAVORITES, null, values);
            model.bgDataModel.addItem(item);
        });
    }

    /** Adds the item if it has no id yet, else moves it. */
    public void addOrMoveItemInDatabase(ItemInfo item, long container, long screenId, int cellX,
            int cellY) {
        if (item.id == ItemInfo.NO_ID) {
            addItemToDatabase(item, container, screenId, cellX, cellY);
        } else {
            moveItemInDatabase(item, container, screenId, cellX, cellY);
        }
    }

    /** Moves the stored item to the container and cell. */
    public void moveItemInDatabase(ItemInfo item, long container, long screenId, int cellX,
            int cellY) {
        placeItem(item, container, screenId, cellX, cellY);
        updateItem(item);
    }

    /** Writes all the item's columns again, after its place, title or icon changed. */
    public void updateItem(ItemInfo item) {
        ContentValues values = new ContentValues();
        item.writeToValues(values);
        model.worker.post(() -> {
            dbHelper.getWritableDatabase().update(ModelDbHelper.TABLE_FAVORITES, values,
                    "_id = ?", new String[]{Long.toString(item.id)});
            model.bgDataModel.moveItem(item);
        });
    }

    /** Removes the item, and a folder's contents with it. */
    public void deleteItemFromDatabase(ItemInfo item) {
        ArrayList<ItemInfo> items = new ArrayList<>();
        items.add(item);
        if (item instanceof FolderInfo) {
            items.addAll(((FolderInfo) item).contents);
        }
        model.worker.post(() -> {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            for (ItemInfo info : items) {
                db.delete(ModelDbHelper.TABLE_FAVORITES, "_id = ?",
                        new String[]{Long.toString(info.id)});
                model.bgDataModel.removeItem(info);
            }
        });
    }

    /** Stores the order of the desktop pages. */
    public void updateScreenOrder(ArrayList<Long> screenIds) {
        ArrayList<Long> order = new ArrayList<>(screenIds);
        order.remove(Long.valueOf(Workspace.EXTRA_EMPTY_SCREEN_ID));
        model.worker.post(() -> {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                db.delete(ModelDbHelper.TABLE_SCREENS, null, null);
                for (int rank = 0; rank < order.size(); rank++) {
                    ContentValues values = new ContentValues();
                    values.put("_id", order.get(rank));
                    values.put("screenRank", rank);
                    db.insert(ModelDbHelper.TABLE_SCREENS, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            synchronized (model.bgDataModel) {
                model.bgDataModel.workspaceScreens.clear();
                model.bgDataModel.workspaceScreens.addAll(order);
            }
        });
    }

    private static void placeItem(ItemInfo item, long container, long screenId, int cellX,
            int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        // A folder's items keep their place in reading order as their rank.
        if (container >= 0) {
            item.rank = cellX;
        }
    }
}
