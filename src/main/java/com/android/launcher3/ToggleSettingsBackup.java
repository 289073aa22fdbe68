package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The backup screen's checkbox for the settings (the preferences, the app's database and the
 * fonts): flips includeSettings, as ToggleStateLambda does for the desktop.
 */
public final class ToggleSettingsBackup extends Lambda implements Function1 {

    public final SettingsBackupViewModel viewModel;

    public ToggleSettingsBackup(SettingsBackupViewModel settingsBackupViewModel) {
        super(1);
        viewModel = settingsBackupViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableStateFlow uiState = viewModel.uiState;
        // copy's mask 23 (binary 10111) keeps every field but the fourth. Only includeSettings
        // changes; the false and null passed for the others are ignored.
        uiState.setValue(SettingsBackupState.copy((SettingsBackupState) uiState.getValue(), false, null, false, !((SettingsBackupState) uiState.getValue()).includeSettings, false, 23));
        return Unit.INSTANCE;
    }
}
