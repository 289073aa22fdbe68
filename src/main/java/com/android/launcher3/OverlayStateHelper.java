package com.android.launcher3;

/** The feed page is fully hidden again: the desktop is shown. */
public final class OverlayStateHelper {

    private OverlayStateHelper() {
    }

    /**
     * Only clears the workspace's overlayShown flag; no view or animation is touched here.
     */
    public static void onOverlayHidden(Launcher launcher) {
        launcher.workspace.overlayShown = false;
    }
}
