/*
 * Releases one app widget id on a background thread by calling WidgetHost.deleteAppWidgetId with
 * the id taken from the given LauncherAppWidgetInfo. The task returns no result.
 */
package com.android.launcher3;

import android.os.AsyncTask;

public final class DeleteWidgetTask extends AsyncTask<Void, Void, Void> {
    public final WidgetHost widgetHost;
    public final LauncherAppWidgetInfo params;

    public DeleteWidgetTask(WidgetHost widgetHost, LauncherAppWidgetInfo params) {
        this.widgetHost = widgetHost;
        this.params = params;
    }

    @Override
    public final Void doInBackground(Void[] params) {
        // this.params refers to the field, not to the doInBackground parameter of the same name,
        // which shadows it.
        int widgetId = this.params.appWidgetId;
        widgetHost.deleteAppWidgetId(widgetId);
        return null;
    }
}
