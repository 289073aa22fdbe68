/*
 * Ignores its Boolean argument and flips includeDesktop in the view model's backup UI state,
 * writing a copied state back to uiState.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class ToggleStateLambda extends Lambda implements Function1 {

    public final SettingsBackupViewModel viewModel;

    public ToggleStateLambda(SettingsBackupViewModel settingsBackupViewModel) {
        super(1);
        viewModel = settingsBackupViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The new value is always the inverse of the current one; for example, true becomes false,
        // while the other fields keep their values.
        MutableStateFlow uiState = viewModel.uiState;
        // The last argument 15 marks the first four fields as defaults, so only includeDesktop is
        // changed.
        uiState.setValue(SettingsBackupState.copy((SettingsBackupState) uiState.getValue(), false, null, false, false, !((SettingsBackupState) uiState.getValue()).includeDesktop, 15));
        return Unit.INSTANCE;
    }
}
