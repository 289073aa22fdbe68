package com.android.launcher3.notification;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.android.launcher3.NotificationKey;
import com.android.launcher3.PackageUserKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's notification listener, the service that the user gives notification access to.
 * The system binds it and hands it the notifications as they are posted and removed; it passes
 * them on to the launcher (its popup data: the dots and the notifications of the app popups).
 * The system calls it on the main thread, where the launcher reads what it passes on.
 */
public class NotificationListener extends NotificationListenerService {

    /** The service while it exists; with {@link #sIsConnected} the launcher may query it. */
    public static NotificationListener sInstance;
    /** The system has bound the service and hands it notifications. */
    public static boolean sIsConnected;
    private static NotificationsChangedListener sChangedListener;

    /**
     * The key of the notification that the launcher cancelled last (an auto-cancelled one that
     * was tapped in a popup), until the system says it is removed.
     */
    public String lastCancelledKey;

    /** What hears of the notifications: the launcher's popup data. */
    public interface NotificationsChangedListener {

        /** A notification was posted or updated; a filtered one has no dot. */
        void onNotificationPosted(PackageUserKey packageUserKey, NotificationKey notificationKey,
                boolean shouldBeFilteredOut);

        void onNotificationRemoved(PackageUserKey packageUserKey,
                NotificationKey notificationKey);

        /** All the notifications that have dots, in place of those known so far. */
        void onNotificationFullRefresh(List<StatusBarNotification> activeNotifications);
    }

    public NotificationListener() {
        // The system creates the service; it is published before it is connected, so sIsConnected
        // decides whether it may be queried.
        sInstance = this;
    }

    /** The launcher listens, and hears of all the notifications there are now. */
    public static void setNotificationsChangedListener(NotificationsChangedListener listener) {
        sChangedListener = listener;
        // With no connection there is no refresh now; onListenerConnected does it once the system
        // binds.
        NotificationListener instance = sIsConnected ? sInstance : null;
        if (instance != null) {
            instance.onNotificationFullRefresh();
        }
    }

    public static void removeNotificationsChangedListener() {
        sChangedListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the current instance clears the statics, so an older one destroyed after a newer
        // one was made leaves them in place.
        if (sInstance == this) {
            sInstance = null;
            sIsConnected = false;
        }
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        sIsConnected = true;
        onNotificationFullRefresh();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        // sInstance stays set; sIsConnected alone stops the queries.
        sIsConnected = false;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Filtered notifications are passed on too, with the flag, so an update can take a dot
        // away.
        if (sbn != null && sChangedListener != null) {
            sChangedListener.onNotificationPosted(PackageUserKey.fromNotification(sbn),
                    NotificationKey.fromStatusBarNotification(sbn), shouldBeFilteredOut(sbn));
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (sbn == null) {
            return;
        }
        if (sChangedListener != null) {
            sChangedListener.onNotificationRemoved(PackageUserKey.fromNotification(sbn),
                    NotificationKey.fromStatusBarNotification(sbn));
        }
        // The key is compared from the notification's side, so a null lastCancelledKey never
        // matches.
        if (sbn.getKey().equals(lastCancelledKey)) {
            lastCancelledKey = null;
        }
    }

    private void onNotificationFullRefresh() {
        if (sChangedListener == null) {
            return;
        }
        StatusBarNotification[] active;
        // Without access an empty list goes out, and every known notification is replaced by none.
        try {
            active = getActiveNotifications();
        } catch (SecurityException e) {
            // The access was taken away meanwhile.
            active = null;
        }
        ArrayList<StatusBarNotification> shown = new ArrayList<>();
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                if (!shouldBeFilteredOut(sbn)) {
                    shown.add(sbn);
                }
            }
        }
        sChangedListener.onNotificationFullRefresh(shown);
    }

    /**
     * No dot for a notification that the system says mustn't show one, for a group's summary
     * (its children have dots of their own) or for one without a title and a text.
     */
    private boolean shouldBeFilteredOut(StatusBarNotification sbn) {
        Ranking ranking = new Ranking();
        RankingMap rankings = getCurrentRanking();
        // When the key is not in the map, the ranking is not used and the checks below decide.
        if (rankings != null && rankings.getRanking(sbn.getKey(), ranking)
                && !ranking.canShowBadge()) {
            return true;
        }
        Notification notification = sbn.getNotification();
        boolean groupSummary = (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0;
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        // A group summary is filtered even with a title. Otherwise both the title and the text
        // must be null or empty.
        return groupSummary || (TextUtils.isEmpty(title) && TextUtils.isEmpty(text));
    }
}
