/*
 * Holds process-wide static values: the /proc/self/fd directory, a limit of 30, the startup
 * uptime, and an enabled flag.
 */
package com.android.launcher3;

import android.os.SystemClock;

import java.io.File;

public final class ProcessStats {

    public static final ProcessStats INSTANCE = new ProcessStats();
    public static final File fdDirectory = new File("/proc/self/fd");

    public static int fdLimit = 30;
    public static long startUptimeMillis = SystemClock.uptimeMillis();

    public static boolean enabled = true;
}
