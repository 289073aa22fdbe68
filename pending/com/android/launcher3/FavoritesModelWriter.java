/*
 * Moves the items of a screen down one row and writes the result to the favorites table of the
 * given SQLite database. getItemsInScreen stores a copy of each item before and after cellY is
 * incremented, and trackModification replaces the after-copy. commitChanges then updates only the
 * rows whose cell or span changed, and it deletes the ids in removedIds together with those still
 * in items. The base class gets two sizes, and the first has one row more than gridSpec.
 */
package com.android.launcher3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.util.LongSparseArray;

import java.util.ArrayList;

public final class FavoritesModelWriter extends ItemTableBase {
    public final SQLiteDatabase database;
    public final ItemMap<WorkspaceItem> originalItems;
    public final ItemMap<WorkspaceItem> modifiedItems;

    public FavoritesModelWriter(Context context, GridSpec gridSpec, SQLiteDatabase database) {
        super(context, gridSpec, ItemTableBase.getSourceUri(context), new Point(gridSpec.columns, gridSpec.rows+1), new Point(gridSpec.columns, gridSpec.rows));
        this.database = database;
        this.originalItems = new ItemMap<>();
        this.modifiedItems = new ItemMap<>();
    }

    @Override
    public final ArrayList<WorkspaceItem> getItemsInScreen(long screen) {
        ArrayList<WorkspaceItem> itemsInScreen = super.getItemsInScreen(screen);
        for (WorkspaceItem workspaceItem : itemsInScreen) {
            // The copy is taken before the increment, so originalItems keeps the position as read;
            // commitChanges expects an original entry for every modified id.
            this.originalItems.put(workspaceItem.id, workspaceItem.copy());
            workspaceItem.cellY++;
            this.modifiedItems.put(workspaceItem.id, workspaceItem.copy());
        }
        return itemsInScreen;
    }

    public final void commitChanges() {
        resetTracking(0L);
        ContentValues contentValues = new ContentValues();
        LongSparseArray<WorkspaceItem> longSparseArray = this.modifiedItems;
        longSparseArray.getClass();
        for (int i = 0; i < longSparseArray.size(); i++) {
            WorkspaceItem valueAt = longSparseArray.valueAt(i);
            WorkspaceItem workspaceItem = (WorkspaceItem) this.originalItems.get(valueAt.id);
            // For example, an item read at cellY 2 and shifted to 3 differs here and gets an
            // update; an item that is unchanged in all four fields is skipped.
            if (workspaceItem.cellX != valueAt.cellX || workspaceItem.cellY != valueAt.cellY || workspaceItem.spanX != valueAt.spanX || workspaceItem.spanY != valueAt.spanY) {
                contentValues.clear();
                valueAt.writeToValues(contentValues);
                this.database.update("favorites", contentValues, "_id = ?", new String[]{Long.toString(valueAt.id)});
            }
        }

        // Every item still listed in items is queued for deletion together with the ids already in
        // removedIds.
        for (WorkspaceItem workspaceItem2 : this.items) {
            this.removedIds.add(Long.valueOf(workspaceItem2.id));
        }
        if (!this.removedIds.isEmpty()) {
            this.database.delete("favorites", DimenUtils.buildInClause("_id", this.removedIds), null);
        }
    }

    @Override
    public final Cursor queryItems(String str, String[] strArr) {
        // str serves as the selection and strArr as the column list; no selection arguments are
        // passed.
        return this.database.query("favorites", strArr, str, null, null, null, null);
    }

    @Override
    public final void trackModification(WorkspaceItem workspaceItem) {
        this.modifiedItems.put(workspaceItem.id, workspaceItem.copy());
    }
}
