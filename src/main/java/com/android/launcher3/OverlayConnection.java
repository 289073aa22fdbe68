package com.android.launcher3;

import android.os.IInterface;
import android.os.RemoteException;

/** The feed service's side that takes whether the feed page is enabled. */
public interface OverlayConnection extends IInterface {
    void setEnabledState(int state) throws RemoteException;
}
