/*
 * Static pass-throughs to platform calls: system pointer icons, the Unicode script list,
 * alphabetic-index bucket lookup and default-network callback registration, all in one class with
 * no state.
 */
package com.android.launcher3;

import android.content.Context;
import android.icu.text.AlphabeticIndex;
import android.net.ConnectivityManager;
import android.view.PointerIcon;

public final class ApiCompat3 {

    public static PointerIcon getSystemPointerIcon(Context context, int type) {
        return PointerIcon.getSystemIcon(context, type);
    }

    /**
     * An enum's values() returns a new array on each call, so callers can change the result
     * without affecting later calls.
     */
    public static Character.UnicodeScript[] getUnicodeScripts() {
        return Character.UnicodeScript.values();
    }

    public static int getBucketIndex(AlphabeticIndex.ImmutableIndex immutableIndex, CharSequence name) {
        return immutableIndex.getBucketIndex(name);
    }

    /**
     * The callback follows the system's default network and stays registered until it is
     * unregistered through the same manager.
     */
    public static void registerDefaultCallback(ConnectivityManager cm, ConnectivityManager.NetworkCallback callback) {
        cm.registerDefaultNetworkCallback(callback);
    }

}
