package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToggleStateLambda extends Lambda implements Function1 {

    public final SettingsBackupViewModel viewModel;

    public ToggleStateLambda(SettingsBackupViewModel settingsBackupViewModel) {
        viewModel = settingsBackupViewModel;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        kotlinx.coroutines.flow.VUqUg8Te8EAnv2ZAjV uiState = viewModel.uiState;
        // The last argument 15 marks the first four fields as defaults, so only optionEnabled is
        // changed.
        uiState.setValue(SettingsBackupState.copy((SettingsBackupState) uiState.getValue(), false, null, false, false, !((SettingsBackupState) uiState.getValue()).optionEnabled, 15));
        return Unit.INSTANCE;
    }
}
