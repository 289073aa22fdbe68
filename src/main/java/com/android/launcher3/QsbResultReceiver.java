/*
 * Handles the result of an ordered broadcast for a hotseat search widget. Result code 0 launches
 * the text-assist action in the search package as a new task, and widget.launchFallback runs if no
 * activity handles it. For any other code, a focused widget only gets pendingFocus set. An
 * unfocused one has the flag cleared and is marked for refresh and updated.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import projekt.launcher.views.qsb.HotseatQsbWidget;

public final class QsbResultReceiver extends BroadcastReceiver {

    public final HotseatQsbWidget widget;

    public QsbResultReceiver(HotseatQsbWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.e("HotseatQsbSearch", getResultCode() + " " + getResultData());

        int resultCode = getResultCode();
        HotseatQsbWidget widget = this.widget;
        if (resultCode == 0) {
            // Throws NullPointerException here if the widget is null.
            widget.getClass();
            try {
                Context context2 = widget.getContext();
                Intent actionIntent = new Intent("com.google.android.googlequicksearchbox.TEXT_ASSIST");
                // CLEAR_TASK applies only together with NEW_TASK; combined, they start the search
                // activity in a fresh task.
                context2.startActivity(actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .setPackage("com.google.android.googlequicksearchbox"));
                return;
            } catch (ActivityNotFoundException e) {

                widget.launchFallback();
                return;
            }
        }

        // With focus, the update is deferred by setting pendingFocus; without it, the widget is
        // refreshed at once.
        if (widget.hasWindowFocus()) {

            widget.pendingFocus = true;
        } else {

            widget.pendingFocus = false;
            widget.needsRefresh = true;

            widget.updateState(true, true);
        }
    }
}
