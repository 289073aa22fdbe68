package com.topjohnwu.superuser.ipc;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for libsu's RootService (libsu isn't served): a bound service that libsu runs in a
 * process started as root through {@code su}. There is no root here, so {@link #bind} makes no
 * connection, as libsu does when root is refused.
 */
public abstract class RootService extends ContextWrapper {

    public RootService() {
        super(null);
    }

    /** Binds the root service of the intent; without root, the connection is never made. */
    public static void bind(Intent intent, ServiceConnection conn) {
    }

    public abstract IBinder onBind(Intent intent);

    public boolean onUnbind(Intent intent) {
        return false;
    }
}
