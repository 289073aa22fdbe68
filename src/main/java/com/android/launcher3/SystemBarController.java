/*
 * Multi-purpose holder whose constructor fixes the mode and what host and states contain: a
 * ControllerHost with no states, a Window with five int state slots, or Resources with a package
 * name string. getStringByName works only in mode 2 and applyState only in mode 1; in another mode
 * the cast fails. applyState merges all five slots into the window's system UI visibility flags
 * or, on legacy bars, its status bar color.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.Resources;
import android.view.Window;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Serializable;
import java.util.Arrays;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * Holds one of three roles, chosen by {@link #mode}: 0 wraps a {@link ControllerHost},
 * 1 tracks system bar states of a {@link Window}, 2 reads string resources by name.
 */
public final class SystemBarController {
    public final Object host;
    public final int mode;
    public Serializable states;

    public SystemBarController(ControllerHost controllerHost) {
        this.mode = 0;
        this.host = controllerHost;
    }

    public SystemBarController(Window window) {
        this.mode = 1;
        this.host = window;
        this.states = new int[5];
    }

    public SystemBarController(Context context) {
        this.mode = 2;
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.host = resources;
        // The package that owns this known string is kept so later name lookups search that
        // package.
        this.states = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public final String getStringByName(String res) {
        Resources resources = (Resources) this.host;
        int identifier = resources.getIdentifier(res, "string", (String) this.states);
        // getIdentifier returns 0 when no string of that name exists, which this method reports as
        // null.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public final void applyState(int type, int state) {
        int[] stateFlags = (int[]) this.states;
        // An unchanged slot returns early, skipping the window update; type must be 0 to 4 or the
        // array access throws.
        if (stateFlags[type] == state) {
            return;
        }
        stateFlags[type] = state;
        Window window = (Window) this.host;
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        int visibility = systemUiVisibility;
        // Slots are applied in index order, so a later slot overrides an earlier one: slot 0 with
        // bit 1 sets flag 16, then slot 3 with bit 2 clears it again.
        for (int flags : stateFlags) {
            // 16 = light navigation bar flag
            if (LauncherUtilities.SUPPORTS_LIGHT_NAV_BAR) {
                if ((flags & 1) != 0) {
                    visibility |= 16;
                } else if ((flags & 2) != 0) {
                    // -17 and -8193 are the complements of 16 and 8192, so the masks clear only
                    // that one flag.
                    visibility &= -17;
                }
            }
            // 8192 = light status bar flag; without it the status bar is tinted instead
            if (LauncherUtilities.SUPPORTS_LIGHT_STATUS_BAR) {
                if ((flags & 4) != 0) {
                    visibility |= 8192;
                } else if ((flags & 8) != 0) {
                    visibility &= -8193;
                }
            } else if (DisplayUtils.usesLegacySystemBars(window.getContext())) {
                if ((flags & 4) != 0 && App.Companion.getSettings().prefs.getBoolean("pages_enable_drawer_navbar_tint", true)) {
                    window.setStatusBarColor(window.getContext().getResources().getColor(R.color.legacy_system_bar_background));
                } else if ((flags & 8) != 0) {
                    window.setStatusBarColor(0);
                }
            }
        }
        if (visibility != systemUiVisibility) {
            window.getDecorView().setSystemUiVisibility(visibility);
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 1:
                return "mStates=" + Arrays.toString((int[]) this.states);
            default:
                return super.toString();
        }
    }
}
