package com.android.launcher3;

/** A block of cells: its top-left cell and how many cells it spans. */
public final class CellRect {
    /**
     * Cell units, not pixels; all four fields start at 0 until set.
     */
    public int cellX;
    public int cellY;
    public int spanX;
    public int spanY;
}
