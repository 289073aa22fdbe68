package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;

import projekt.launcher.App;

/**
 * The grid chosen for the device, independent of orientation: counts and sizes in dp or sp that
 * GridProfile turns into pixels for one orientation.
 */
public class GridSpec {

    /**
     * Rows and columns are set by the generator below; every other field stays 0.
     */
    public GridSpec() {
    }

    /** The grid's counts before the settings change them. */
    public static final int DEFAULT_ROWS = 5;
    public static final int DEFAULT_COLUMNS = 4;

    /**
     * The grid generated for the device, which the grid settings ("pref_desktop_rows",
     * "pref_desktop_columns") start from; GridSpecReset clears it and generates it again.
     */
    public static final PreGenerated INSTANCE = new PreGenerated();

    public static final class PreGenerated {
        public GridSpec preGeneratedGridSpec;

        /**
         * Always DEFAULT_ROWS by DEFAULT_COLUMNS (5 by 4). The context does not change the result.
         */
        public void generatePreGeneratedGridSpec(Context context) {
            GridSpec spec = new GridSpec();
            spec.numRows = DEFAULT_ROWS;
            spec.numColumns = DEFAULT_COLUMNS;
            preGeneratedGridSpec = spec;
        }
    }

    /**
     * The grid: the generated one's rows and columns, or those the grid settings chose; 56dp icons
     * (48dp in landscape), 13sp labels.
     */
    public GridSpec(Context context) {
        // Generated on first use, and again after a reset sets it back to null.
        if (INSTANCE.preGeneratedGridSpec == null) {
            INSTANCE.generatePreGeneratedGridSpec(context);
        }
        SharedPreferences prefs = App.getPrefs();
        // A saved setting wins; otherwise the generated 5 rows and 4 columns apply.
        numRows = prefs.getInt("pref_desktop_rows", INSTANCE.preGeneratedGridSpec.numRows);
        numColumns = prefs.getInt("pref_desktop_columns", INSTANCE.preGeneratedGridSpec.numColumns);
        portraitSize = 56;
        landscapeSize = 48;
        edgeMarginDp = 13;
        // The factors equal the counts. A 5 by 4 grid must fit 5 cell heights and 4 cell widths.
        heightFactor = numRows;
        widthFactor = numColumns;
        // The dock's cells follow the desktop's column count, so dock icons line up with the
        // columns above.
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
