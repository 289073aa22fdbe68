/*
 * No-argument callback that opens the accessibility settings through ProjektAccessibilityService's
 * settings launcher. It then sets the shared onResult state to false, which readers of that
 * MutableState observe.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import projekt.launcher.utils.services.ProjektAccessibilityService;

public final class AccessibilityToggleAction extends Lambda implements Function0 {
    public final Context context;
    public final MutableState<Boolean> onResult;

    public AccessibilityToggleAction(Context context, MutableState<Boolean> onResult) {
        super(0);
        this.context = context;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        ProjektAccessibilityService service = ProjektAccessibilityService.instance;
        ProjektAccessibilityService.AccessibilitySettingsLauncher.openSettings(this.context);
        // This is set only after openSettings returns; if that call throws, the state keeps its
        // prior value.
        this.onResult.setValue(false);
        return Unit.INSTANCE;
    }
}
