/*
 * Function that flips the enabled flag in a view model's settings state flow.
 */
package com.android.launcher3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToggleValueAction extends Lambda implements Function1 {
    public final SettingsViewModel viewModel;

    public ToggleValueAction(SettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The new flag is the negation of the current state's flag, not the boolean argument.
        // Reading and writing the flow are separate steps, so two updates running at once can lose
        // one of the flips.
        MutableStateFlow mutableStateFlow = viewModel.state;
        // Flips the enabled flag and keeps the other fields of the state
        mutableStateFlow.setValue(SettingsState.copy((SettingsState) mutableStateFlow.getValue(), false, false, null, null, null, null, null, null, null, false, !((SettingsState) mutableStateFlow.getValue()).enabled, false, 6143));
        return Unit.INSTANCE;
    }
}
