/*
 * Identifies a notification by its key. The group key comes from the shortcut id on SDK 26 and
 * later, and the count is always at least 1. Equality looks only at the key, and extractKeys turns
 * a list of these into their keys.
 */
package com.android.launcher3;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

public final class NotificationKey {
    /**
     * Keeps the list order and sizes the result to fit; every element must be a NotificationKey or
     * the loop's cast fails, and an empty list gives an empty result.
     */
    public static ArrayList extractKeys(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (NotificationKey it : (List<NotificationKey>) list) {
            String str = it.key;
            arrayList.add(str);
        }
        return arrayList;
    }

    public final String key;
    public final String groupKey;
    public int count;

    public NotificationKey(int count, String str, String str2) {
        this.key = str;
        this.groupKey = str2;
        // Counts are clamped up to 1, so a notification number of 0 or below is stored as 1.
        this.count = java.lang.Math.max(1, count);
    }

    public static NotificationKey fromStatusBarNotification(StatusBarNotification statusBarNotification) {
        Notification notification = statusBarNotification.getNotification();
        String key = statusBarNotification.getKey();
        // Before SDK 26 there is no group key, so it is null.
        String groupKey = AnimationConfig.SDK_AT_LEAST_26 ? notification.getShortcutId() : null;

        return new NotificationKey(notification.number, key, groupKey);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the key is compared, so keys with different group keys or counts are still equal.
        if (!(obj instanceof NotificationKey)) {
            return false;
        }
        return ((NotificationKey) obj).key.equals(this.key);
    }
}
