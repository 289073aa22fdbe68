/*
 * Extension helper that null-checks both arguments and registers the callback through
 * ConnectivityApi.registerDefaultCallback.
 */
package com.android.launcher3;

import android.net.ConnectivityManager;

public final class ConnectivityManagerExtKt {
    public static final void registerNetworkCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Sync.checkNotNullParameter(connectivityManager, "<this>");
        Sync.checkNotNullParameter(networkCallback, "networkCallback");
        ConnectivityApi.registerDefaultCallback(connectivityManager, networkCallback);
    }
}
