package com.android.launcher3;

import android.content.Context;

import projekt.launcher.utils.services.ProjektAccessibilityService;

/**
 * A zero-argument callback that opens the accessibility settings screen.
 */
public final class AccessibilityToggleAction extends LambdaBase implements NoArgFunction {
    public final Context context;
    public final WritableValue<Boolean> onResult;

    public AccessibilityToggleAction(Context context, WritableValue<Boolean> onResult) {
        super(0);
        this.context = context;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        ProjektAccessibilityService service = ProjektAccessibilityService.instance;
        ProjektAccessibilityService.AccessibilitySettingsLauncher.openSettings(this.context);
        // Reports false immediately, since opening settings does not mean the service was enabled.
        this.onResult.setValue(false);
        return VoidResult.INSTANCE;
    }
}
