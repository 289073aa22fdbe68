/*
 * Moves a CellItem into a CellLayout's grid when run and then tells the item its cell changed.
 */
package com.android.launcher3;

// Remaps the item onto this CellLayout at the provided coordinates.
public final class ItemMoveRunnable implements Runnable {
    public final CellItem item;
    public final CellLayout layout;
    public final int cellX, cellY;

    public ItemMoveRunnable(CellItem item, CellLayout layout, int cellX, int cellY) {
        this.item = item;
        this.layout = layout;
        this.cellX = cellX;
        this.cellY = cellY;
    }

    @Override
    public final void run() {
        // The item is recorded in addedItems only when it comes from another parent, so running
        // the move twice for the same layout adds no duplicate.
        if (item.parent != layout) {
            layout.addedItems.add(item);
        }

        item.parent = layout;

        item.cellX = cellX;
        item.cellY = cellY;
        // This call comes after the parent and both coordinates are set, so it sees the final
        // placement.
        item.onCellChanged();
    }
}
