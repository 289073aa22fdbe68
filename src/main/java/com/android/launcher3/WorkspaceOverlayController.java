/*
 * Connects the workspace to an overlay. Enabling or disabling the overlay attaches or detaches
 * this controller on the Workspace and resets its scroll. Scroll progress is forwarded to the
 * Workspace only while the overlay callback is set, and persistent flags are stored in device
 * preferences. setOverlayEnabled(true) has to run before scroll updates have any effect, because
 * it is what sets overlay.
 */
package com.android.launcher3;

import android.content.Context;

import projekt.launcher.ProjektLauncher;

public final class WorkspaceOverlayController implements Launcher.LauncherOverlay, OverlayClientCallbacks {
    public final Launcher launcher;
    public float progress;
    public boolean overlayActive = false;
    public boolean dirty = false;
    public int persistentFlags;
    public OverlayHost overlayCallback;
    public Launcher.OverlayCallbacks overlay;

    public WorkspaceOverlayController(ProjektLauncher context) {
        this.launcher = context;
        boolean SDK_AT_LEAST_33 = AnimationConfig.SDK_AT_LEAST_33;
        // Reads pref_persistent_flags, the key setPersistentFlags writes, and defaults to 0 when
        // nothing is stored.
        persistentFlags = context.getSharedPreferences("projekt.launcher.device.prefs",
                Context.MODE_PRIVATE).getInt("pref_persistent_flags",
                0);
    }

    @Override
    public final void setPersistentFlags(int i) {
        // Only bits 0x08 and 0x10 survive, so 0x1F becomes 0x18. Storage and the dirty flag change
        // only when the masked value differs.
        i &= 0x18;
        if (i != persistentFlags) {
            dirty = true;
            persistentFlags = i;
            AnimationConfig.getDevicePrefs(launcher).edit().putInt("pref_persistent_flags", i)
                    .apply();
        }
    }

    @Override
    public final void onScrollProgressChanged(float f) {
        // Repeated identical progress values are dropped. Reaching exactly 0 also reports the
        // overlay as hidden.
        if (overlay != null && progress != f) {
            Workspace workspace = launcher.workspace;
            if (workspace != null) {
                workspace.onOverlayScrollChanged(f);
            }
            if (f == 0) {
                OverlayStateHelper.onOverlayHidden(launcher);
            }
            progress = f;
        }
    }

    @Override
    public final void setOverlayEnabled(boolean enabled) {
        if (enabled != overlayActive) {
            WorkspaceOverlayController foo = null;
            if (enabled) foo = this;
            overlayActive = enabled;

            Launcher l = launcher;
            if (foo != null) {
                foo.overlay = l.new LayoutDirectionHelper();
            }

            Workspace workspace = l.workspace;
            // In both directions the workspace gets this controller or null, its overlay is marked
            // not shown, and its scroll is reset to 0.
            workspace.launcherOverlay = foo;
            workspace.overlayShown = false;
            workspace.onOverlayScrollChanged(0);
        }
    }
}
