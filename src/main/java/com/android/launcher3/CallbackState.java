package com.android.launcher3;

/** Whether the feed service has answered the launcher's window. */
public final class CallbackState {
    /**
     * Starts false, the Java default, until the feed service answers.
     */
    public boolean connected;
}
