package com.android.launcher3;

/**
 * Checks the key that the licence-key app hands {@code LauncherKeyService}; the result is the
 * app's key state ({@code App.keyState}). The first commit holds nothing a key could be checked
 * against, so no key verifies: every key, and no key, leaves the state unverified.
 */
public final class LauncherKeyVerifier {
    /** The key state before any key verified. */
    public static final int UNVERIFIED = 0;

    private LauncherKeyVerifier() {
    }

    /**
     * The key isn't read: null, empty and any other string all give UNVERIFIED.
     */
    public static int verify(String key) {
        return UNVERIFIED;
    }
}
