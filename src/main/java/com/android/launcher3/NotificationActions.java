/*
 * Static helper that sets, on an action builder, whether running the notification action requires
 * device authentication.
 */
package com.android.launcher3;

import android.app.Notification;

public final class NotificationActions {

    public static void setAuthRequired(Notification.Action.Builder builder, boolean required) {
        builder.setAuthenticationRequired(required);
    }
}
