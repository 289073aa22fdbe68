package com.android.launcher3;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/** The base of the launcher's widget views. */
public class AppWidgetHostViewBase extends AppWidgetHostView {

    /**
     * With only this constructor the view can be made in code but not inflated from XML.
     */
    public AppWidgetHostViewBase(Context context) {
        super(context);
    }
}
