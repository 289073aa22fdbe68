package com.android.launcher3;

import android.graphics.Bitmap;

/**
 * What the backup screen shows (SettingsBackupViewModel.uiState): whether a backup is being
 * written, the preview picture that goes into it, and which parts the user picked.
 */
public final class SettingsBackupState {
    public final boolean isLoading;
    public final Bitmap preview;
    public final boolean includeWallpaper;
    /** The preferences, the app's database and the imported fonts. */
    public final boolean includeSettings;
    /** The home screen's databases, launcher.db and app_icons.db. */
    public final boolean includeDesktop;

    /**
     * Every field is final. A change goes through copy, which builds a new state for the view
     * model's flow.
     */
    public SettingsBackupState(boolean isLoading, Bitmap preview, boolean includeWallpaper,
            boolean includeSettings, boolean includeDesktop) {
        this.isLoading = isLoading;
        this.preview = preview;
        this.includeWallpaper = includeWallpaper;
        this.includeSettings = includeSettings;
        this.includeDesktop = includeDesktop;
    }

    /**
     * A copy of the state with the given values, as the callers' compiled copy calls pass them:
     * each bit of keep (1 for the first value, 2 for the second, ...) keeps the state's own value
     * instead of the one passed.
     */
    public static SettingsBackupState copy(SettingsBackupState state, boolean isLoading,
            Bitmap preview, boolean includeWallpaper, boolean includeSettings,
            boolean includeDesktop, int keep) {
        // Bit order follows the constructor's parameter order. Example: keep = 5 (1 + 4) keeps
        // isLoading and includeWallpaper and takes the other three passed values. A new field
        // would need the next bit, 32.
        return new SettingsBackupState(
                (keep & 1) != 0 ? state.isLoading : isLoading,
                (keep & 2) != 0 ? state.preview : preview,
                (keep & 4) != 0 ? state.includeWallpaper : includeWallpaper,
                (keep & 8) != 0 ? state.includeSettings : includeSettings,
                (keep & 16) != 0 ? state.includeDesktop : includeDesktop);
    }
}
