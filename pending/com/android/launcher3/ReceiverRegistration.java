/*
 * Base for registrations backed by a broadcast receiver. Register logs a debug line and registers
 * the shared receiver with the context, using the filter the subclass supplies. Unregister logs
 * and removes that same receiver. Subclasses also provide onReceive(Intent).
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverRegistration<T> extends BaseRegistration<T> {
    /**
     * One receiver instance per registration, so unregister removes exactly what register added.
     */
    public final RegistrationReceiver receiver = new RegistrationReceiver((ReceiverRegistration<Object>) this);

    public abstract IntentFilter getIntentFilter();

    public abstract void onReceive(Intent intent);

    public ReceiverRegistration(Context context, MainThreadExecutor executor) {
        super(context, executor);
    }

    @Override
    public final void register() {
        Logs.getInstance().log(LogLevel.DEBUG, getClass().getSimpleName() + ": registering receiver");
        IntentFilter filter = getIntentFilter();
        this.context.registerReceiver(this.receiver, filter);
    }

    @Override
    public final void unregister() {
        Logs.getInstance().log(LogLevel.DEBUG, getClass().getSimpleName() + ": unregistering receiver");
        this.context.unregisterReceiver(this.receiver);
    }
}
