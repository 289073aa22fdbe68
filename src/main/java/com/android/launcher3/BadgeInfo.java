package com.android.launcher3;

import java.util.ArrayList;

/**
 * The notification badge of one app: the keys of its notifications and how many they count.
 */
public class BadgeInfo {

    /** The app's package and user; null for the badge of a folder. */
    public final PackageUserKey packageUserKey;
    /** The app's notifications, in the order they came. */
    public final ArrayList<NotificationKey> items = new ArrayList<>();
    /** How many notifications the app has; DockDecorations shows it on text badges. */
    public int count;

    public BadgeInfo(PackageUserKey packageUserKey) {
        this.packageUserKey = packageUserKey;
    }

    /**
     * Adds the notification, or takes its new count if it is here already; false when nothing
     * changed.
     */
    public boolean add(NotificationKey key) {
        int index = items.indexOf(key);
        if (index >= 0) {
            NotificationKey previous = items.get(index);
            // An equal count changes nothing on screen, so the caller is told there is no change.
            if (previous.count == key.count) {
                return false;
            }
            // The total moves by the difference. A key stored at 3 that comes back at 5 adds 2.
            count += key.count - previous.count;
            previous.count = key.count;
            return true;
        }
        items.add(key);
        count += key.count;
        return true;
    }

    /** Takes the notification away; false when it wasn't here. */
    public boolean remove(NotificationKey key) {
        int index = items.indexOf(key);
        if (index < 0) {
            return false;
        }
        // The stored key's count comes off, since that is the count the total was built from.
        count -= items.remove(index).count;
        return true;
    }
}
