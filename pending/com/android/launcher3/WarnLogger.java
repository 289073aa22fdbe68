/*
 * Logs each distinct warning once under the LOTTIE tag, recording the logged text in the shared
 * WarnedMessages.loggedMessages set so that repeats are dropped.
 */
package com.android.launcher3;

import android.util.Log;

import java.util.HashSet;

public final class WarnLogger {
    public static final WarnedMessages WARNED = new WarnedMessages();

    public static void warnOnce(String message) {
        WARNED.getClass();
        HashSet warned = WarnedMessages.loggedMessages;
        if (!warned.contains(message)) {
            Log.w("LOTTIE", message, null);
            warned.add(message);
        }
    }

    /**
     * The set is keyed by the message alone, so a repeat with a different exception is not logged.
     */
    public static void warnOnce(String message, Throwable exception) {
        WARNED.getClass();
        HashSet warned = WarnedMessages.loggedMessages;
        if (!warned.contains(message)) {
            Log.w("LOTTIE", message, exception);
            warned.add(message);
        }
    }

    // Only touches the logger instance; nothing is logged.
    public static void ensureLogger() {
        WARNED.getClass();
    }
}
