package com.android.launcher3.notification;

import android.service.notification.NotificationListenerService;

/**
 * The launcher's notification listener, the one the user gives notification access to for the
 * icon badges; the settings name it by its component.
 */
public class NotificationListener extends NotificationListenerService {
}
