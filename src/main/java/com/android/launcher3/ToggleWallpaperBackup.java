/*
 * Click handler for the wallpaper checkbox: each call flips includeWallpaper in the view model's
 * UI state, whatever argument it gets.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The backup screen's checkbox for the wallpaper: flips includeWallpaper, as ToggleStateLambda
 * does for the desktop.
 */
public final class ToggleWallpaperBackup extends Lambda implements Function1 {

    public final SettingsBackupViewModel viewModel;

    public ToggleWallpaperBackup(SettingsBackupViewModel settingsBackupViewModel) {
        super(1);
        viewModel = settingsBackupViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableStateFlow uiState = viewModel.uiState;
        // The state is replaced by a copy and never changed in place, so the flow takes a new
        // value that differs from the old one in the wallpaper flag.
        uiState.setValue(SettingsBackupState.copy((SettingsBackupState) uiState.getValue(), false, null, !((SettingsBackupState) uiState.getValue()).includeWallpaper, false, false, 27));
        return Unit.INSTANCE;
    }
}
