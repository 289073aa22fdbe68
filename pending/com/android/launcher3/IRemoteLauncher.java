/*
 * Binder-style interface that exposes a version number and a remote handle.
 */
package com.android.launcher3;

import android.os.IInterface;

public interface IRemoteLauncher extends IInterface {
    int getVersion();

    RemoteHandle getRemoteObject();
}
