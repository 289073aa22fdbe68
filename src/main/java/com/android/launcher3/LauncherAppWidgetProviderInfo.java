package com.android.launcher3;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Point;
import android.os.Parcel;

/** A widget provider with the cells its widgets take on the launcher's grid. */
public class LauncherAppWidgetProviderInfo extends AppWidgetProviderInfo {

    public int spanX = 1;
    public int spanY = 1;

    /** Copies the provider's info and works out its spans for the launcher's cells. */
    public static LauncherAppWidgetProviderInfo fromProviderInfo(Context context,
            AppWidgetProviderInfo info) {
        // An already converted info is returned as it is, with the spans it already has.
        if (info instanceof LauncherAppWidgetProviderInfo) {
            return (LauncherAppWidgetProviderInfo) info;
        }
        // The parcel round trip copies every field of the framework class into the subclass.
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LauncherAppWidgetProviderInfo result = new LauncherAppWidgetProviderInfo(parcel);
        // Recycled only after the constructor has read everything out of it.
        parcel.recycle();
        GridProfile grid = Launcher.getLauncher(context).deviceProfile;
        // The size of a desktop cell, not of the icon in it.
        Point cellSize = grid.getCellCounts();
        result.spanX = spans(info.minWidth, cellSize.x, grid.columns);
        result.spanY = spans(info.minHeight, cellSize.y, grid.rows);
        return result;
    }

    private LauncherAppWidgetProviderInfo(Parcel parcel) {
        super(parcel);
    }

    private static int spans(int size, int cellSize, int max) {
        // Rounds up: a minWidth of 250 on 100-pixel cells gives (250 + 99) / 100 = 3 spans. A zero
        // or negative cell size gives 1.
        int spans = cellSize <= 0 ? 1 : (size + cellSize - 1) / cellSize;
        // Kept within 1..max, so a widget larger than the grid takes every column or row.
        return Math.max(1, Math.min(spans, max));
    }
}
