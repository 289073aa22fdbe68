/*
 * Captures one widget click's launch so that it can run later. The constructor stores the handler,
 * host view, pending intent, launch options and target component. run then passes all five,
 * unchanged and in that order, to the handler's static launch helper.
 */
package com.android.launcher3;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.util.Pair;

import projekt.launcher.LauncherInteractionHandler;

/** Starts a widget's pending intent once the app lock lets the launch through. */
public final class LaunchCallback implements Runnable {
    public final LauncherInteractionHandler handler;
    public final LauncherAppWidgetHostView hostView;
    public final PendingIntent pendingIntent;
    public final Pair launchOptions;
    public final ComponentName targetComponent;

    public LaunchCallback(LauncherInteractionHandler handler, LauncherAppWidgetHostView hostView,
            PendingIntent pendingIntent, Pair launchOptions, ComponentName targetComponent) {
        this.handler = handler;
        this.hostView = hostView;
        this.pendingIntent = pendingIntent;
        this.launchOptions = launchOptions;
        this.targetComponent = targetComponent;
    }

    @Override
    public void run() {
        // The helper is static, so the handler goes in as its first argument; nothing here checks
        // any field for null.
        LauncherInteractionHandler.onInteraction$launchWithOptions(handler, hostView,
                pendingIntent, launchOptions, targetComponent);
    }
}
