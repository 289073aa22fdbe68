package com.android.launcher3;

/** Checks of arguments that throw with the message. */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    /**
     * The message is built before the check, so it costs its work even when the condition holds.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
