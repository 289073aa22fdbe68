/*
 * Reports whether the active network is metered by asking the given ConnectivityManager.
 */
package com.android.launcher3;

import android.net.ConnectivityManager;

public final class NetworkUtils {
    public static boolean isMetered(ConnectivityManager manager) {
        return manager.isActiveNetworkMetered();
    }
}
