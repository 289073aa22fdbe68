package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;

/** A connection to the feed service, bound with the given flags. */
public abstract class ServiceConnectionBase implements ServiceConnection {
    public final Context context;
    public final int flags;
    public boolean bound;

    public ServiceConnectionBase(Context context, int flags) {
        this.context = context;
        this.flags = flags;
    }

    /** Binds the feed service again, unless it is bound. */
    public final void reconnect() {
        if (!bound) {
            // bound holds bindService's result, so a failed bind leaves it false and the next
            // reconnect tries again.
            bound = context.bindService(OverlayHost.getServiceIntent(context), this, flags);
        }
    }

    /** Unbinds the feed service. */
    public final void unbind() {
        if (bound) {
            // Unbinding a connection that isn't bound throws, so this is guarded by bound.
            context.unbindService(this);
            bound = false;
        }
    }

    /**
     * Does nothing by default: bound stays true, so reconnect won't bind again until unbind has
     * run.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
