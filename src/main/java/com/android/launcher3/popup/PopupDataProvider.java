package com.android.launcher3.popup;

import android.service.notification.StatusBarNotification;

import com.android.launcher3.BadgeInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.NotificationKey;
import com.android.launcher3.PackageUserKey;
import com.android.launcher3.ShortcutQueryHelper;
import com.android.launcher3.notification.NotificationListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The launcher's notification data: the badge of each app that has notifications, which its
 * icons show as a dot and its popup as the list of its notifications. The notification listener
 * keeps it up to date; each change shows on the icons of the apps it touched.
 */
public class PopupDataProvider implements NotificationListener.NotificationsChangedListener {

    private final Launcher launcher;
    /**
     * Holds only apps with at least one notification; empty badges are removed, so a missing key
     * means none.
     */
    private final HashMap<PackageUserKey, BadgeInfo> badges = new HashMap<>();

    public PopupDataProvider(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onNotificationPosted(PackageUserKey packageUserKey,
            NotificationKey notificationKey, boolean shouldBeFilteredOut) {
        BadgeInfo badge = badges.get(packageUserKey);
        boolean changed;
        if (badge == null) {
            // A filtered-out notification of an app with no badge creates no badge.
            if (shouldBeFilteredOut) {
                return;
            }
            badge = new BadgeInfo(packageUserKey);
            badges.put(packageUserKey, badge);
            changed = badge.add(notificationKey);
        } else {
            // An update can make a notification lose its dot.
            changed = shouldBeFilteredOut ? badge.remove(notificationKey)
                    : badge.add(notificationKey);
            // An update that removed the last notification drops the badge.
            if (badge.items.isEmpty()) {
                badges.remove(packageUserKey);
            }
        }
        // Dots are refreshed only when add or remove reports a change.
        if (changed) {
            launcher.updateNotificationDots(Collections.singleton(packageUserKey));
        }
    }

    @Override
    public void onNotificationRemoved(PackageUserKey packageUserKey,
            NotificationKey notificationKey) {
        BadgeInfo badge = badges.get(packageUserKey);
        if (badge != null && badge.remove(notificationKey)) {
            if (badge.items.isEmpty()) {
                badges.remove(packageUserKey);
            }
            launcher.updateNotificationDots(Collections.singleton(packageUserKey));
        }
    }

    @Override
    public void onNotificationFullRefresh(List<StatusBarNotification> activeNotifications) {
        // The old keys are kept so that apps which lost all their notifications get their dots
        // cleared too.
        HashSet<PackageUserKey> changed = new HashSet<>(badges.keySet());
        badges.clear();
        for (StatusBarNotification sbn : activeNotifications) {
            PackageUserKey key = PackageUserKey.fromNotification(sbn);
            BadgeInfo badge = badges.get(key);
            if (badge == null) {
                badge = new BadgeInfo(key);
                badges.put(key, badge);
            }
            badge.add(NotificationKey.fromStatusBarNotification(sbn));
        }
        changed.addAll(badges.keySet());
        if (!changed.isEmpty()) {
            launcher.updateNotificationDots(changed);
        }
    }

    /** The badge of the item's app, or null when it has no notifications. */
    public BadgeInfo getBadgeInfoForItem(ItemInfo info) {
        if (info == null || !ShortcutQueryHelper.supportsPackageKey(info)) {
            return null;
        }
        return badges.get(PackageUserKey.fromItemInfo(info));
    }

    /** The notifications of the item's app, oldest first; empty when it has none. */
    public List<NotificationKey> getNotificationKeysForItem(ItemInfo info) {
        BadgeInfo badge = getBadgeInfoForItem(info);
        // Returns the badge's own list, not a copy; it changes as notifications come and go.
        return badge == null ? Collections.emptyList() : badge.items;
    }
}
