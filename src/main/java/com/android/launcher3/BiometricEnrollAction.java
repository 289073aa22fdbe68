/*
 * Handles a biometric preference toggle according to `requestType`, and always returns `false`.
 * For type 11 it opens the system security settings and shows a toast saying no biometric is
 * enrolled. For type 0, switching on sets `resultState` to `true` at once. Switching off first
 * asks the user to pass biometric authentication, and the result goes through `AuthResultCallback`
 * to a `ResetStateAction` built on `callback`. Any other type only shows an error toast.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class BiometricEnrollAction extends Lambda implements Function1 {

    public final int requestType;
    public final Context context;
    public final SettingsActivity activity;
    public final MutableState<Boolean> resultState;
    public final MutableValue<Boolean> callback;

    public BiometricEnrollAction(int requestType, Context context,
            SettingsActivity activity, MutableState<Boolean> resultState,
            MutableValue<Boolean> callback) {
        super(1);
        this.requestType = requestType;
        this.context = context;
        this.activity = activity;
        this.resultState = resultState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object isChecked) {
        boolean enabled = ((Boolean)isChecked).booleanValue();
        if (requestType == 11) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
            intent.addFlags(0x10000000);
            // A missing settings screen is swallowed, and the toast below is shown either way.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
            }
            Toast.makeText(context, R.string.biometric_none_enroll, Toast.LENGTH_SHORT).show();
        } else if (requestType == 0) {
            if (enabled) {
                resultState.setValue(true);
            } else {
                // The prompt's title, cancel button and subtitle all come from the activity's
                // string resources.
                SettingsActivity activity = this.activity;
                String string = activity.getString(R.string.pref_biometrics);
                Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.pref_biometrics)");
                BiometricAuth.authenticate(activity, string, activity.getString(android.R.string.cancel), activity.getString(R.string.biometric_title_settings_subtitle), null, new AuthResultCallback(new ResetStateAction(callback)), 8);
            }
        } else {
            // The toast shows the raw type, for example "err 3" for `requestType` 3.
            Toast.makeText(context, "err " + requestType, Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
