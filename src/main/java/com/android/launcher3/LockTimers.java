package com.android.launcher3;

import android.os.CountDownTimer;

import java.util.LinkedHashMap;

/**
 * The running app-lock unlock timers, keyed by package name, so a new unlock of a package can
 * cancel the timer it replaces.
 */
public final class LockTimers {
    public static final LinkedHashMap<String, CountDownTimer> timers = new LinkedHashMap<>();

    private LockTimers() {
    }
}
