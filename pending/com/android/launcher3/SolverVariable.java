/*
 * Keeps a list of LinearRow references in a growable array, alongside id, position and flag
 * fields. add and remove keep the list unique by identity and in order. reset readies the object
 * for reuse with type 5, and recycleAll has each row update from a given row.
 */
package com.android.launcher3;

import java.util.Arrays;

public final class SolverVariable {
    public boolean dirty;
    public boolean hasMoved = false;
    public float offset;

    public LinearRow[] items = new LinearRow[16];

    public final float[] startPositions = new float[9];
    public final float[] currentPositions = new float[9];

    public int primaryId = -1;

    public int secondaryId = -1;

    public int count = 0;

    public int size = 0;
    public int type;

    public int flags = 0;

    public SolverVariable(int id) {
        this.type = id;
    }

    public final void add(LinearRow sourceRow) {
        
        // Membership is by reference, so adding the same row twice leaves size unchanged.
        for (int i = 0; i < size; i++) {
            if (items[i] == sourceRow) {
                return;
            }
        }

        // Expand allocation.
        if (size >= items.length) {
            items = Arrays.copyOf(items, items.length * 2);
        }
        
        items[size] = sourceRow;
        size++;
    }

    public final void remove(LinearRow row) {
        for (int i = 0; i < size; i++) {
            if (items[i] == row) {
                // Shift left.
                for (int j = i; j < size - 1; j++) {
                    items[j] = items[j + 1];
                }
                size--;
                return;
            }
        }
    }

    public final void reset() {
        type = 5;
        count = 0;
        primaryId = -1;
        secondaryId = -1;
        offset = 0.0f;
        hasMoved = false;
        final int size = this.size;
        for (int i = 0; i < size; i++) {

            items[i] = null;
        }
        this.size = 0;
        flags = 0;
        dirty = false;

        // Only currentPositions is zeroed; startPositions keeps its values.
        Arrays.fill(currentPositions, 0.0f);
    }

    public final void recycleAll(LinearRow linearRow) {

        final int size = this.size;
        for (int i = 0; i < size; i++) {

            items[i].updateFromRow(linearRow, false);
        }
        // Slots are not nulled here; only size is reset, and later adds overwrite them.
        this.size = 0;
    }

    @Override
    public final String toString() {

        return "" + primaryId;
    }
}
