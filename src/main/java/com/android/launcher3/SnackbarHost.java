package com.android.launcher3;

/**
 * A snackbar at the foot of the launcher (AOSP Launcher3's Snackbar), with only what its action
 * button's listener ({@link ActionClickListener}, case 0) uses: what runs when it goes away, and
 * how it goes away. Nothing in the build shows one yet.
 */
public abstract class SnackbarHost {
    /** Runs when the snackbar is dismissed, or null. */
    public Runnable pendingTarget;

    /** Takes the snackbar away. */
    public abstract void dismiss(boolean animate);
}
