package com.android.launcher3;

import android.util.Log;

/**
 * Logs the user's actions in the launcher. One instance per activity, made by
 * AnimationConfig.instantiateFromResource from the class named in
 * R.string.user_event_dispatcher_class, so it keeps a public no-argument constructor; the activity
 * then fills in the fields below.
 */
public class UiEventLogger {

    /** The activity that the events come from. */
    public Delegate delegate;

    /** True when the device profile uses the vertical bar (transposed landscape) layout. */
    public boolean layoutMode;

    /** True when the activity runs in multi-window mode. */
    public boolean windowMode;

    /** The random id stored in the device preferences, the same across restarts. */
    public String uuid;

    /** Resolves the apps that the events name. */
    public AppResolver appResolver;

    public UiEventLogger() {
    }

    /** Something that events can name as their container, such as the source of a drag. */
    public interface Event {
    }

    /** Logs the launch of an app from the view, such as a widget. */
    public void logAppLaunch(android.view.View view, android.content.Intent intent) {
        // Only the debug log is written. A null view or intent prints as "null".
        Log.d("UiEventLogger", "launch " + intent + " from " + view);
    }

    /** Logs an action on a container: its type and the page it happened on. */
    public void logEvent(int action, int direction, int containerType, int pageIndex) {
        // For example, logEvent(1, 0, 3, 2) logs "action 1 direction 0 container 3 page 2".
        Log.d("UiEventLogger", "action " + action + " direction " + direction + " container "
                + containerType + " page " + pageIndex);
    }

    /** Logs an action on a control of the view, such as an item of an app's popup. */
    public void logAction(android.view.View view, int action, int controlType,
            int parentContainer) {
        Log.d("UiEventLogger", "action " + action + " on control " + controlType + " in "
                + parentContainer + " from " + view);
    }

    /** Logs the launch of a notification's content intent from the view, such as a popup's. */
    public void logNotificationLaunch(android.view.View view,
            android.app.PendingIntent intent) {
        Log.d("UiEventLogger", "notification launch " + intent + " from " + view);
    }

    /**
     * The activity side of the logger.
     */
    public interface Delegate {

        /**
         * Called with a listener to be told when the activity's device profile changes.
         */
        void addOnDeviceProfileChangeListener(GridProfile.ProfileListener listener);
    }
}
