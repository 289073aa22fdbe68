/*
 * Exposes all eight block singletons as static fields, so callers choose one by row or column, min
 * or max, and width or height. They do this without naming each class.
 */
package com.android.launcher3;

/** Shared intrinsic measurement blocks, one per orientation and measurement kind. */
public final class IntrinsicMeasureBlocks {
    /**
     * Each field holds that class's INSTANCE reference, so it is the same object the class itself
     * holds.
     */
    public static final RowMinWidthBlock rowMinWidthBlock = RowMinWidthBlock.INSTANCE;
    public static final ColumnMinWidthBlock columnMinWidthBlock = ColumnMinWidthBlock.INSTANCE;
    public static final RowMaxWidthBlock rowMaxWidthBlock = RowMaxWidthBlock.INSTANCE;
    public static final ColumnMaxWidthBlock columnMaxWidthBlock = ColumnMaxWidthBlock.INSTANCE;
    public static final RowMinHeightBlock rowMinHeightBlock = RowMinHeightBlock.INSTANCE;
    public static final ColumnMinHeightBlock columnMinHeightBlock = ColumnMinHeightBlock.INSTANCE;
    public static final RowMaxHeightBlock rowMaxHeightBlock = RowMaxHeightBlock.INSTANCE;
    public static final ColumnMaxHeightBlock columnMaxHeightBlock = ColumnMaxHeightBlock.INSTANCE;
}
