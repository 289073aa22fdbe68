/*
 * Keeps one process-wide connection to the root-run PowerSleepService. bind starts a RootService
 * binding with the shared INSTANCE as its callback. onServiceConnected stores the
 * ISleepRootProcess interface in a static field, and onServiceDisconnected clears it. Callers read
 * sleepRootProcess directly and must handle null until the connection arrives.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import com.topjohnwu.superuser.ipc.RootService;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.gestures.sleep.ISleepRootProcess;

public final class SleepServiceConnection implements ServiceConnection {

    /**
     * This field is null before the service connects and after a disconnect, and it is the only
     * state bind checks.
     */
    public static ISleepRootProcess sleepRootProcess = null;
    public static final SleepServiceConnection INSTANCE = new SleepServiceConnection();

    public static final void bind(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Only a live interface skips binding, so a call made while an earlier bind is still
        // pending binds again.
        if(sleepRootProcess == null) {
            RootService.bind(new Intent(context, PowerSleepService.class), INSTANCE);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(service, "service");

        // Use the in-process implementation if there is one, otherwise talk to it through a proxy.
        IInterface localInterface = service.queryLocalInterface("projekt.launcher.gestures.sleep.ISleepRootProcess");
        SleepServiceConnection.sleepRootProcess = localInterface instanceof ISleepRootProcess
                ? (ISleepRootProcess) localInterface
                : new ISleepRootProcess.Stub.Proxy(service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Clearing the field here lets the next bind call bind the service again.
        SleepServiceConnection.sleepRootProcess = null;
    }
}
