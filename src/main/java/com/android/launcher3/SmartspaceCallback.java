/*
 * Weather listener tied to one smartspace view and context. A successful result hands its text and
 * drawable to a WeatherTextRunnable run on the launcher activity's UI thread.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import projekt.launcher.views.smartspace.SmartspaceView;

public final class SmartspaceCallback implements WeatherListener {
    public final Context context;
    public final SmartspaceView view;

    public SmartspaceCallback(SmartspaceView smartspaceView, Context context) {
        this.view = smartspaceView;
        this.context = context;
    }

    @Override
    public final void onSuccess(String str, Drawable drawable) {
        LauncherAppState appState = LauncherAppState.getInstanceNoCreate();
        // Without an app state instance or a launcher activity, the update is dropped.
        Activity activity = appState != null ? appState.launcher : null;
        if (activity != null) {
            // The runnable goes through runOnUiThread, so the view is updated on the UI thread.
            activity.runOnUiThread(new WeatherTextRunnable(this.view, str, drawable, this.context));
        }
    }

    @Override
    public final void onError() {
    }
}
