package com.android.launcher3;

/**
 * The grid chosen for the device, independent of orientation: counts and sizes in dp or sp that
 * GridProfile turns into pixels for one orientation.
 */
public class GridSpec {

    /** Workspace rows and columns. */
    public int numRows;
    public int numColumns;

    /** Icon size in dp in portrait and in the transposed landscape layout. */
    public float portraitSize;
    public float landscapeSize;

    /** Icon label text size in sp. */
    public float edgeMarginDp;

    /** How many cell heights and cell widths the workspace must fit (rows and columns). */
    public float heightFactor;
    public float widthFactor;

    /** How many hotseat cells must fit across the width. */
    public float widgetWidthFactor;

    /** Folder rows, and how many folder cells must fit across the width. */
    public int folderRows;
    public float folderWidthFactor;
}
