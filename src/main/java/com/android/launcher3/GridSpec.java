package com.android.launcher3;

import android.content.Context;

/**
 * The grid chosen for the device, independent of orientation: counts and sizes in dp or sp that
 * GridProfile turns into pixels for one orientation.
 */
public class GridSpec {

    public GridSpec() {
    }

    /** The default grid: 5 rows of 4 columns, 56dp icons (48dp in landscape), 13sp labels. */
    public GridSpec(Context context) {
        numRows = 5;
        numColumns = 4;
        portraitSize = 56;
        landscapeSize = 48;
        edgeMarginDp = 13;
        heightFactor = numRows;
        widthFactor = numColumns;
        widgetWidthFactor = numColumns;
        folderRows = 3;
        folderWidthFactor = 4;
    }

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
