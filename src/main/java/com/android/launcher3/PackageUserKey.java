package com.android.launcher3;

import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import java.util.Arrays;

/**
 * An app's package and user, the key of its notification dot. Callers that look up many items
 * reuse one key and set its fields, so the hash is a field that they set with them.
 */
public class PackageUserKey {

    public String packageName;
    public UserHandle user;
    /** The hash of the package and the user; set whenever either changes. */
    public int hash;

    public PackageUserKey(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
        // Arrays.hashCode of the pair. A caller that changes packageName or user later must
        // recompute hash the same way, or hash lookups miss.
        this.hash = Arrays.hashCode(new Object[]{packageName, user});
    }

    /** The key of the app that posted the notification. */
    public static PackageUserKey fromNotification(StatusBarNotification notification) {
        return new PackageUserKey(notification.getPackageName(), notification.getUser());
    }

    /** The key of the item's app. */
    public static PackageUserKey fromItemInfo(ItemInfo info) {
        return new PackageUserKey(info.getTargetComponent().getPackageName(), info.user);
    }

    @Override
    public int hashCode() {
        // Returns the stored hash, while equals compares the fields. The two agree only while hash
        // is kept up to date.
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PackageUserKey)) {
            return false;
        }
        PackageUserKey other = (PackageUserKey) obj;
        // Objects.equals lets either field be null.
        return java.util.Objects.equals(packageName, other.packageName)
                && java.util.Objects.equals(user, other.user);
    }
}
