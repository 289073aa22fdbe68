package com.android.launcher3;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Work that an intent to the home screen carries for the launcher to run once it is shown, as
 * AOSP's InternalStateHandler: a binder of the launcher's own process under the extra
 * "launcher.state_handler" (ActionHandlerActivity's StateHandler, for the launcher actions that
 * its shortcuts run).
 */
public abstract class InternalStateHandler extends Binder {
    public static final String EXTRA_STATE_HANDLER = "launcher.state_handler";

    /** Runs on the launcher; wasVisible tells whether the home screen was showing already. */
    public abstract boolean handleState(Launcher launcher, boolean wasVisible);

    /**
     * Runs the handler that the intent carries, if it carries one, and takes it off the intent so
     * that it runs once. True when there was one.
     */
    public static boolean handleIntent(Launcher launcher, Intent intent, boolean wasVisible) {
        // A null intent, or one without extras, carries nothing to run.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return false;
        }
        IBinder binder = extras.getBinder(EXTRA_STATE_HANDLER);
        // Only a binder that is this process's own object passes. One from another process arrives
        // as a proxy and is ignored.
        if (!(binder instanceof InternalStateHandler)) {
            return false;
        }
        // getExtras returns a copy, so the extra is removed from the intent itself. This happens
        // before the handler runs, so a later redelivery of the intent does not run it again.
        intent.removeExtra(EXTRA_STATE_HANDLER);
        ((InternalStateHandler) binder).handleState(launcher, wasVisible);
        // True means a handler was found. The result of handleState is not passed on.
        return true;
    }
}
