/*
 * Builds the system's bind request from the widget id, the provider and the provider's profile, so
 * a provider of another user profile binds under that user.
 */
package com.android.launcher3;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

/** Asks the user to let the launcher bind a widget id to a provider. */
public final class AppWidgetBinder {

    private AppWidgetBinder() {
    }

    public static void addWidget(Activity activity, int appWidgetId,
            LauncherAppWidgetProviderInfo info, int requestCode) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, info.getProfile());
        // The user's answer comes back in the activity's result under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
