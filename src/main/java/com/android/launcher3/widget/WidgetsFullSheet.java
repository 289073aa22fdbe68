/*
 * Inflates the widgets sheet layout and fills it with every provider the widget manager reports.
 * Show then adds the sheet to the drag layer.
 */
package com.android.launcher3.widget;

import com.android.launcher3.Launcher;
import com.android.launcher3.compat.AppWidgetManagerCompat;

import projekt.launcher.R;

/** The sheet of every installed widget, opened from the home screen's options. */
public final class WidgetsFullSheet {

    private WidgetsFullSheet() {
    }

    public static WidgetsBottomSheet show(Launcher launcher, boolean animate) {
        // Inflated unattached; open() adds it to the drag layer only while it has no parent.
        WidgetsBottomSheet sheet = (WidgetsBottomSheet) launcher.getLayoutInflater().inflate(
                R.layout.widgets_bottom_sheet, launcher.dragLayer, false);
        sheet.show(AppWidgetManagerCompat.getInstance(launcher).getAllProviders());
        return sheet;
    }
}
