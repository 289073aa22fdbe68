package com.android.launcher3;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings home's answer from the home-role request: the launcher is the default home app
 * when the system dialog returns OK.
 */
public final class DefaultLauncherResultCallback implements Function1<ActivityResult, Unit> {
    public final MutableState<Boolean> isDefault;

    public DefaultLauncherResultCallback(MutableState<Boolean> isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public Unit invoke(ActivityResult result) {
        // Any other result, a cancelled dialog included, sets false. The state therefore follows
        // the latest answer instead of staying true.
        isDefault.setValue(result.getResultCode() == Activity.RESULT_OK);
        return Unit.INSTANCE;
    }
}
