package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * (Obfuscated name, kept as the first commit names it.) Runs a task on each broadcast it
 * receives: the smartspace's minute tick, which refreshes it.
 */
public final class EcOOTnIjS5C0ixTpviobmxaNSL extends BroadcastReceiver {
    private final Runnable task;

    public EcOOTnIjS5C0ixTpviobmxaNSL(Runnable task) {
        this.task = task;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        task.run();
    }
}
